/*
 * Stand-in for Fast Android Networking's request priority. OkHttp here sends requests in the
 * order they come, so the priority is only kept.
 */
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
