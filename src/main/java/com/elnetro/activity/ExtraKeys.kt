/*
 * Declares one top-level string constant, PARAM, shared across this package.
 */
package com.elnetro.activity

val PARAM = "param"
