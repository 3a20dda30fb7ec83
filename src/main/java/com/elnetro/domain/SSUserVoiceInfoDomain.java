/*
 * Declares no fields, so an instance carries no data beyond its class.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSUserVoiceInfoDomain implements Serializable {
}
