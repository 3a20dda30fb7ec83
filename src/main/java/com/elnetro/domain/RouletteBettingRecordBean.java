package com.elnetro.domain;

import java.io.Serializable;

public class RouletteBettingRecordBean implements Serializable {
}
