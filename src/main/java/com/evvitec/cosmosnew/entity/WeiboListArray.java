package com.evvitec.cosmosnew.entity;

/**
 * One row of the Weibo hot list: the topic, its rank and the td-03 text paired with it.
 */
public class WeiboListArray {
    private String name;
    private String numberId;
    private String symbol;

    public WeiboListArray(String name, String numberId, String symbol) {
        this.name = name;
        this.numberId = numberId;
        this.symbol = symbol;
    }

    public String getName() {
        return name;
    }

    public String getNumberId() {
        return numberId;
    }

    public String getSymbol() {
        return symbol;
    }
}
