package com.evvitec.cosmosnew.reptile.core;

import com.evvitec.cosmosnew.config.AppConfig;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.IOException;

public class myHttpClient {
    /**
     * Reads the page at address and returns the absolute address of its first picture, or an
     * empty string when the page has none.
     */
    public String GetPicUrl(String address) throws IOException {
        Document doc = Jsoup.connect(AppConfig.web(address)).timeout(3000).get();
        Element img = doc.selectFirst("img");
        return img == null ? "" : img.absUrl("src");
    }
}
