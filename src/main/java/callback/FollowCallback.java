package callback;

import com.elnetro.domain.SystemMessageDomain;

import java.util.List;

/**
 * Receives the outcome of a system message store operation. Each operation calls one pair: a save
 * {@link #onSaveSuccess()} or {@link #onSaveFailed()}, a count {@link #onCountLoaded(long)} or
 * {@link #onQueryFailed()}, a query {@link #onMessagesLoaded(List)} or {@link #onQueryFailed()}, a
 * delete {@link #onDeleteSuccess()} or {@link #onDeleteFailed()}, and marking as read
 * {@link #onMarkReadSuccess()} or {@link #onMarkReadFailed()}. Every method does nothing here, so
 * a caller overrides only the outcomes it cares about.
 */
public abstract class FollowCallback {

    public void onSaveSuccess() {
    }

    public void onSaveFailed() {
    }

    public void onCountLoaded(long count) {
    }

    public void onMessagesLoaded(List<SystemMessageDomain> messages) {
    }

    public void onQueryFailed() {
    }

    public void onDeleteSuccess() {
    }

    public void onDeleteFailed() {
    }

    public void onMarkReadSuccess() {
    }

    public void onMarkReadFailed() {
    }
}
