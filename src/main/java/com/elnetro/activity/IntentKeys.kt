/*
 * Declares a top-level string key whose value is "param1".
 */
package com.elnetro.activity

val PARAM1 = "param1"
