package callback;

import com.elnetro.domain.SSGraphicCommentModel;

/**
 * Told about taps in a comment list: the author's avatar, the comment itself (to reply to it) and
 * its like button. A screen that offers reporting or opening a comment's content overrides
 * {@link #onReportClick} or {@link #onContentClick}; the list adapters call the others.
 */
public interface CommentClickListener {

    void onAvatarClick(SSGraphicCommentModel comment);

    /** The comment was tapped; {@code position} is the one the adapter reports for it. */
    void onReplyClick(SSGraphicCommentModel comment, int position);

    default void onZanClick(SSGraphicCommentModel comment) {
    }

    default void onReportClick(SSGraphicCommentModel comment) {
    }

    default void onContentClick(SSGraphicCommentModel comment) {
    }
}
