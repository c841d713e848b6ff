/*
 * Holds an immutable page number and page size, which Gson serializes under the keys page and
 * pageSize, and is sent as the body of the paged order-list request.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.api;

public class PageRequest {

    @com.google.gson.annotations.SerializedName("page")
    public final int page;

    @com.google.gson.annotations.SerializedName("pageSize")
    public final int pageSize;

    public PageRequest(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }
}
