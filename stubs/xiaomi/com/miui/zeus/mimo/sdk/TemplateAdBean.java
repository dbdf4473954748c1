// Stand-in for the Xiaomi MiMo ads SDK (not served): one loaded template ad (placeholder).
package com.miui.zeus.mimo.sdk;

public class TemplateAdBean {
    final String tagId;

    TemplateAdBean(String tagId) {
        this.tagId = tagId;
    }
}
