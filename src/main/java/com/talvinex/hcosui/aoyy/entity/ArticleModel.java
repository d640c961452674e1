/*
 * A plain holder for one article's text fields. Being Serializable, it can be put into an Intent
 * or Bundle as an extra.
 */
package com.talvinex.hcosui.aoyy.entity;

import java.io.Serializable;

/** An article: title, summary, image address and the HTML body. */
public class ArticleModel implements Serializable {
    public String title;
    public String des;
    public String img1;
    public String body;

    public ArticleModel(String title, String des, String img1, String body) {
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.body = body;
    }

    /**
     * Leaves des null, so any reader of des must allow for that.
     */
    public ArticleModel(String title, String img1, String body) {
        this(title, null, img1, body);
    }
}
