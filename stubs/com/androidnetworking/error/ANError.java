/*
 * Stand-in for Fast Android Networking's error: the failure of a request, its answer's status or
 * an answer that could not be read.
 */
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause);
    }
}
