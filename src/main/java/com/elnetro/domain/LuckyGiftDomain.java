package com.elnetro.domain;

import java.io.Serializable;

public class LuckyGiftDomain implements Serializable {
}
