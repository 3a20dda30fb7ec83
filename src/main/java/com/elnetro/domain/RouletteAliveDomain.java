package com.elnetro.domain;

import java.io.Serializable;

public class RouletteAliveDomain implements Serializable {
}
