/*
 * Exposes a single mutable static retry limit, defaulting to four.
 */
package com.elnetro.service;

public class ServiceConfig {
    public static int maxRetries = 4;
}
