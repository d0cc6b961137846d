package com.dalrevex.libfeatures.reader.config

/**
 * Carries Config as a type argument; initConfig passes its type to gson.
 */
class ConfigTypeToken : t5.a<ReadBookConfig.Config>()
