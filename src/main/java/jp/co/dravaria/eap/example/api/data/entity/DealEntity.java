/*
 * Four independent boolean flags named womens, mens, kids and home, each defaulting to false and
 * exposed through a getter and setter.
 */
package jp.co.dravaria.eap.example.api.data.entity;

public class DealEntity {

    /**
     * Any mix of these flags may be true at once; nothing here ties one to another.
     */
    private boolean womens;

    private boolean mens;

    private boolean kids;

    private boolean home;

    public boolean isWomens() {
        return womens;
    }

    public void setWomens(boolean womens) {
        this.womens = womens;
    }

    public boolean isMens() {
        return mens;
    }

    public void setMens(boolean mens) {
        this.mens = mens;
    }

    public boolean isKids() {
        return kids;
    }

    public void setKids(boolean kids) {
        this.kids = kids;
    }

    public boolean isHome() {
        return home;
    }

    public void setHome(boolean home) {
        this.home = home;
    }

}
