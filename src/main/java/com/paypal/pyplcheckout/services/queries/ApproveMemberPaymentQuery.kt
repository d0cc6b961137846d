/*
 * Builds the text of the GraphQL approve member payment mutation. get supplies the opening with
 * the always-declared variables and the start of the approveMemberPayment argument list, then
 * passes it to getMutation. getMutation inserts the primary and secondary funding option
 * declarations and arguments when their flags are set, then appends the fixed arguments and the
 * selection set. get then trims the common indentation from the combined text.
 */
package com.paypal.pyplcheckout.services.queries

/**
 * Holds no state, so each call returns a newly built string.
 */
object ApproveMemberPaymentQuery {
    /**
     * Flags choose among four shapes of the mutation. With both false, only token,
     * selectedAddressId, preferredFundingOptionId and setStickyFiRequired are declared and passed.
     */
    fun get(
        isPrimaryFundingOptionIdExist: Boolean,
        isSecondaryFundingOptionIdsExist: Boolean
    ): String {
        // The start string leaves the variable list open and the end string leaves the argument
        // list open. getMutation relies on that when it appends to each of them.
        return getMutation(
            isPrimaryFundingOptionIdExist,
            isSecondaryFundingOptionIdsExist,
            queryVariableStart = """
            mutation APPROVE_MEMBER_PAYMENT(
                ${'$'}token: String!
                ${'$'}selectedAddressId: String
                ${'$'}preferredFundingOptionId: String
                ${'$'}setStickyFiRequired: Boolean
            """,
            queryVariableEnd = """
            ) {
                approveMemberPayment (
            """
        ).trimIndent()
    }

    // Appends the optional funding option variables and arguments, then the shared mutation body
    fun getMutation(
        isPrimaryFundingOptionIdExist: Boolean,
        isSecondaryFundingOptionIdsExist: Boolean,
        queryVariableStart: String,
        queryVariableEnd: String
    ): String {
        // Kotlin parameters are read-only, so mutable locals shadow them before anything is
        // appended.
        var queryVariableStart = queryVariableStart
        var queryVariableEnd = queryVariableEnd
        // The declaration and the argument are added together, so the variable is never declared
        // without being used, nor used without being declared. With only this flag set, the
        // argument list begins with "primaryFundingOptionId: $primaryFundingOptionId," followed by
        // the token argument.
        if (isPrimaryFundingOptionIdExist) {
            queryVariableStart += "${'$'}primaryFundingOptionId: String"
            queryVariableEnd += "primaryFundingOptionId: ${'$'}primaryFundingOptionId,"
        }
        // Appended straight after any primary declaration with no separator. This still parses as
        // GraphQL, because "$" starts a new token and commas are optional there. Declared as a
        // list of non-null strings that may itself be null.
        if (isSecondaryFundingOptionIdsExist) {
            queryVariableStart += "${'$'}secondaryFundingOptionIds: [String!]"
            queryVariableEnd += "secondaryFundingOptionIds: ${'$'}secondaryFundingOptionIds,"
        }
        // The fixed arguments follow any optional ones, and the trailing comma after
        // setStickyFiRequired is allowed because commas are insignificant in GraphQL. The
        // selection set asks for payment contingencies (3-D Secure, CVV confirmation, SEPA mandate
        // and bank account checks), the cart with its addresses, amounts and items, the buyer's
        // shipping addresses and buyer details. No trimming happens here, so callers other than
        // get receive the indented text as it stands.
        return "$queryVariableStart$queryVariableEnd" + """
                    token: ${'$'}token, 
                    selectedAddressId: ${'$'}selectedAddressId, 
                    preferredFundingOptionId: ${'$'}preferredFundingOptionId,
                    setStickyFiRequired: ${'$'}setStickyFiRequired,
                ) { 
                    paymentContingencies {
                        threeDomainSecure {
                          status
                          encryptedId
                          redirectUrl {
                              href
                           }
                           method
                           parameter
                           experience
                        }
                        threeDSContingencyData {
                            name
                            causeName
                            resolution {
                                type
                                resolutionName
                                paymentCard {
                                    id
                                    type
                                    number
                                    encryptedNumber
                                    bankIdentificationNumber
                                    billingAddress { 
                                        country
                                        fullAddress
                                    }
                                    expireYear
                                    expireMonth
                                    currencyCode
                                    cardProductClass
                                    partialFpan
                                } 
                                contingencyContext {
                                    source
                                    reason
                                    referenceId
                                    deviceDataCollectionUrl {
                                        href
                                    } 
                                    jwtSpecification { 
                                        jwtIssuer
                                        jwtOrgUnitId
                                        type
                                        jwtDuration
                                    }
                                }
                            }
                        }
                        confirmCreditCardCvvData {
                            lastFourDigits
                        }
                        sepaMandateAcceptanceNeeded {
                            id
                        }
                        needConsentForBankAccountInfoRetrieval {
                            encryptedId
                        }
                        needRealTimeBalanceForBankAccount {
                            encryptedId
                        }
                    }
                    cart {
                        cartId
                        paymentId
                        billingToken
                        intent
                        returnUrl {
                            href
                        }
                        shippingAddress {
                            firstName
                            lastName
                            line1
                            line2
                            city
                            state
                            postalCode
                            country
                        }
                        billingAddress {
                            firstName
                            lastName
                            line1
                            line2
                            city
                            state
                            postalCode
                            country
                        }
                        amounts {
                            discount {
                                currencyCode
                                currencyValue
                            }
                            handlingFee {
                                currencyCode
                                currencyValue
                            }
                            insurance {
                                currencyCode
                                currencyValue
                            }
                            shipping {
                                currencyCode
                                currencyValue
                            }
                            shippingAndHandling {
                                currencyCode
                                currencyValue
                            }
                            shippingDiscount {
                                currencyCode
                                currencyValue
                            }
                            subtotal {
                                currencyCode
                                currencyValue
                            }
                            tax {
                                currencyCode
                                currencyValue
                            }
                            total {
                                currencyCode
                                currencyValue
                            }
                        }
                        items {
                            description
                            name
                            quantity
                            unitPrice {
                                currencyCode
                                currencyValue
                            }
                            total {
                                currencyCode
                                currencyValue
                            }
                            sku
                            itemOptionSelections {
                                name
                                description
                            }
                        }
                        total {
                            currencyCode
                            currencyValue
                        }
                    }
                    shippingAddresses {
                        isPrimary
                        addressId
                        line1
      	                line2
                        city
                        state
                        postalCode
                        country
                        fullAddress
                        isSelected
                    }       
                    buyer {
                        userId
                        email {
                            stringValue
                        }
                        name {
                            givenName
                            middleName
                            familyName
                        }
                        addresses {
                            fullAddress
                        }
                        phones {
                            number
                        }
                    }
                }
            } 
        """
    }
}
