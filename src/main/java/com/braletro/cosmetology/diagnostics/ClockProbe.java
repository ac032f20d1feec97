/*
 * Groups stateless probes for the clock and for exception wrapping. Date getters return a new Date
 * for the current time. checkClock methods compare fresh System.currentTimeMillis readings against
 * an earlier one and print the outcome. raiseWrapped methods throw a checked Exception and rethrow
 * it inside a RuntimeException, static printHello methods print "Hello", and spin methods run an
 * empty ten-step loop. The class has no fields, so the methods share nothing and can be called in
 * any order.
 */
package com.braletro.cosmetology.diagnostics;

import java.util.Date;

public class ClockProbe {

    /**
     * Each call builds a separate mutable Date, so changing one returned value leaves the others
     * untouched.
     */
    Date currentDateFifteen() {
        return new Date();
    }

    void checkClockTen() {
        long l = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again. Example: with l = 1000, the first recheck
        // reads 1000 (not less) and the second reads 1001 (not equal), so the forward message
        // prints even though the clock had not moved at the first recheck.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeventeen(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSixteen() {
        return new Date();
    }

    Date currentDateSeventeen() {
        return new Date();
    }

    void checkClockEleven() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The caller gets an unchecked RuntimeException whose cause is the
     * Exception with message "Failed", so no throws clause is needed.
     */
    void raiseWrappedTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateEighteen() {
        return new Date();
    }

    public static void printHelloEighteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNineteen(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwelve() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThirteen() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwenty(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFourteen() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedThirteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwentyOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty; i runs from 0 to 9 and nothing outside the method changes.
     */
    void spinTenTimesThirteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesFourteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesFifteen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
