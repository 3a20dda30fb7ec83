/*
 * Wraps a list of SSUserInvitationCoinDomain entries with a long status, the same shape as
 * SSNobleCoinStatusDomain; the list is returned by reference, not copied.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class SSUserInvitationCoinRecordDomain implements Serializable {
    private List<SSUserInvitationCoinDomain> list;
    private long status;

    public List<SSUserInvitationCoinDomain> getList() {
        return list;
    }

    public void setList(List<SSUserInvitationCoinDomain> list) {
        this.list = list;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }
}
