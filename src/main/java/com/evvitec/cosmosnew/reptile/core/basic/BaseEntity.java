/*
 * Base for entity classes: each instance starts with an id set from a random UUID and a creation
 * time taken when it is built. equals and hashCode compare both fields, so two entities match only
 * when id and creation time are both equal.
 */
package com.evvitec.cosmosnew.reptile.core.basic;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.UUID;

@Data/*添加get,set,toString方法*/
public class BaseEntity<I extends Serializable> {
    //定义基类。
    //id使用哪个类型在设计的时候是不能确定的，使用泛型，idType不能等于数字类型，只能使用其中的标识类型
    //UUId:javase API提供的由这个类来产生唯一的一个字符。
    private I id= (I) UUID.randomUUID();
    private LocalDateTime createDate=LocalDateTime.now();//当前时间


    /**
     * Subclasses can override this to refuse a match with a plain BaseEntity; equals asks the
     * other object, so both sides must agree.
     */
    protected boolean canEqual(Object other) {
        return other instanceof BaseEntity;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BaseEntity)) return false;
        BaseEntity<?> other = (BaseEntity<?>) o;
        if (!other.canEqual(this)) return false;
        final Object thisId = this.getId();
        final Object otherId = other.getId();
        if (thisId == null ? otherId != null : !thisId.equals(otherId)) return false;
        final Object thisCreateDate = this.getCreateDate();
        final Object otherCreateDate = other.getCreateDate();
        if (thisCreateDate == null ? otherCreateDate != null : !thisCreateDate.equals(otherCreateDate)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object thisId = this.getId();
        // A null field counts as 43, so with both fields null the result is (59+43)*59+43 = 6061.
        result = result * PRIME + (thisId == null ? 43 : thisId.hashCode());
        final Object thisCreateDate = this.getCreateDate();
        result = result * PRIME + (thisCreateDate == null ? 43 : thisCreateDate.hashCode());
        return result;
    }

    //不做任何处理
    public void setKeyword(String s) {
    }

}
