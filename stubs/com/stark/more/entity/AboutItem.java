// Stand-in for the maker's about-page row (com.stark.more.entity.AboutItem): its title.
package com.stark.more.entity;

public class AboutItem {
    private final String title;

    public AboutItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
