/*
 * Holds three string lists in fields A, B and C and a list of SecondFilter in type. Getters and
 * setters pass the same list references in and out without copying, so a change made through one
 * reference is seen by every holder of it.
 */
package com.galtavia.ireader.home.server.entity;

import java.util.List;

public class Filter {
    private List<String> A;
    private List<String> B;
    private List<String> C;
    private List<SecondFilter> type;

    public List<String> getA() {
        return A;
    }

    public List<String> getB() {
        return B;
    }

    public List<String> getC() {
        return C;
    }

    public List<SecondFilter> getType() {
        return type;
    }

    public void setA(List<String> A) {
        this.A = A;
    }

    public void setB(List<String> B) {
        this.B = B;
    }

    public void setC(List<String> C) {
        this.C = C;
    }

    public void setType(List<SecondFilter> type) {
        this.type = type;
    }
}
