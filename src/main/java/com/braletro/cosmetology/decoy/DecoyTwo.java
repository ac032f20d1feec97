/*
 * Holds stateless helper methods, with no field shared between them. Clock checks take one
 * timestamp, then compare it with two further readings and print the matching message. Other
 * members print Hello, hand back a fresh Date, or raise a RuntimeException around a checked
 * Exception, and five methods run a bare ten-step loop.
 */
package com.braletro.cosmetology.decoy;

import java.util.Date;

public class DecoyTwo{
    /**
     * Wrapping lets the method signature omit throws Exception; the call never returns normally
     * and always surfaces a RuntimeException whose cause says Failed.
     */
    void throwOnFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call yields a distinct Date made at call time, so results from separate calls are never
     * the same object.
     */
    Date createDate() {
        return new Date();
    }

    /**
     * Prints Hello regardless of args, including when args is null, since the array is never
     * dereferenced.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date generateDate() {
        return new Date();
    }

    Date getDateStamp() {
        return new Date();
    }

    /**
     * Readings are taken in order: stored value first, then one for the less-than test and, only
     * if that fails, another for the equality test; if the clock is set back between reads, the
     * first message prints.
     */
    void verifyClockSkew() {
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==currentTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==currentTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockFlow() {
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==currentTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClockTime() {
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
     * Builds the Date into a local and returns it; each call gives a new object stamped with the
     * call time.
     */
    Date stampTime() {
        Date date = new Date();
        return date;
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void trackClockProgress() {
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
     * i runs 0 to 9 and the body is empty, so the method returns after ten steps with no result or
     * side effect.
     */
    void waitLoop() {
        for(int i=0;i<10;i++){}
    }

    void pauseTicks() {
        for(int i=0;i<10;i++){}
    }

    void busyWait() {
        for(int i=0;i<10;i++){}
    }

    void spinCycle() {
        for(int i=0;i<10;i++){}
    }

    void holdLoop() {
        for(int i=0;i<10;i++){}
    }
}
