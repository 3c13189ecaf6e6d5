/*
 * Wraps an integer key with a random UUID drawn at construction; equals and hashCode use both, so
 * two keys built separately from the same integer still compare unequal.
 */
package jp.prisatia.core.ui.pager;

import java.util.Objects;
import java.util.UUID;

public class EternalViewWrappedKey {

    Integer key;
    private UUID uuid;

    /*package*/ EternalViewWrappedKey(Integer key) {
        this.key = key;
        this.uuid = UUID.randomUUID();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EternalViewWrappedKey that = (EternalViewWrappedKey) o;
        return Objects.equals(key, that.key)
                && Objects.equals(uuid, that.uuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, uuid);
    }

}
