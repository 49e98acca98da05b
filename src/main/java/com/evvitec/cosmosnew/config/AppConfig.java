package com.evvitec.cosmosnew.config;

import java.net.URI;

public class AppConfig {
    // 隐私保护指引
    public String yinsi = "欢迎使用小宇宙。\n"
            + "一、存储：本软件在手机存储的 NewCosmos 文件夹（及其中的 Note、Picture、Story 文件夹）中保存"
            + "使用说明、您收藏的文章、笑话、诗词、百科内容和图片、每日一图以及您写下的笔记，"
            + "这些文件只留在您的手机上，您可以在收藏夹和笔记中随时删除。\n"
            + "二、网络：获取每日一文、微博热搜、每日一句、诗词与百度百科检索和每日一图时，本软件读取 "
            + "meiriyiwen.com、s.weibo.com、hitokoto.cn、www.shicimingju.com、baike.baidu.com 和图片服务器的公开网页，"
            + "只发送您输入的检索关键词。\n"
            + "三、权限：存储权限用于保存上述文件，网络权限用于读取上述网页。\n"
            + "四、本软件不收集、不保存、不上传任何个人信息。";

    /**
     * With the system property cosmos.web set (for example http://127.0.0.1:8099), an outside
     * address is read from that base instead, its host as the first path segment:
     * https://baike.baidu.com/item/X becomes http://127.0.0.1:8099/baike.baidu.com/item/X.
     * Unset, the address is returned unchanged.
     */
    public static String web(String address) {
        String base = System.getProperty("cosmos.web");
        if (base == null || base.isEmpty()) {
            return address;
        }
        URI uri = URI.create(address);
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        return base + "/" + uri.getHost() + path;
    }
}
