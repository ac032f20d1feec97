/*
 * Groups stateless methods that share no fields and never call each other. Some return a fresh
 * Date, some wrap a checked Exception in a RuntimeException and throw it, and some compare clock
 * readings and print the result. The rest print a fixed Hello line or run a ten-step empty loop.
 */
package com.braletro.cosmetology.decoy;

import java.util.Date;

public class DecoyOne {
    /**
     * A new Date is made on every call, holding the time at construction; callers may change it
     * without affecting later calls.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Throwing and catching inside the method turns the checked Exception into an unchecked one,
     * so callers need no try block, yet every call still fails with a RuntimeException caused by
     * Failed.
     */
    void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        Date date = new Date();
        return date;
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentInstant() {
        return new Date();
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        return new Date();
    }

    /**
     * The first reading is stored, but both comparisons read the clock anew; for reads of 500, 499
     * the first branch prints, and for 500, 500, 500 the middle one does.
     */
    void checkClockDirection() {
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==currentTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==currentTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and always writes Hello followed by a line separator to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void monitorClock() {
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==currentTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateValue() {
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date freshDate() {
        return new Date();
    }

    /**
     * The loop runs exactly ten empty iterations and has no effect beyond the time it takes.
     */
    void spinIdle() {
        for(int i=0;i<10;i++){}
    }

    void pauseLoop() {
        for(int i=0;i<10;i++){}
    }
}
