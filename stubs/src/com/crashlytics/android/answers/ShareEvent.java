/* Stand-in for Answers' ShareEvent: a share with its content type, name and id. */
package com.crashlytics.android.answers;

public class ShareEvent {

    private String contentType;
    private String contentName;
    private String contentId;

    public ShareEvent putContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public ShareEvent putContentName(String contentName) {
        this.contentName = contentName;
        return this;
    }

    public ShareEvent putContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    @Override
    public String toString() {
        return "share type=" + contentType + " name=" + contentName + " id=" + contentId;
    }
}
