/*
 * Mutable record of one used order, with every field a string. All eight fields have setters but
 * only six have getters, so date and time can be written yet not read back through this class. The
 * id, state, ord_date, both points and payment can all be read back after they are set.
 */
package kr.e777.daeriya.jang1335.uiAutoReceipt;

public class AutoDaeriUsedVO {
    private String id;
    private String state;
    private String ord_date;
    private String date;
    private String time;
    private String startPoint;
    private String arrivePoint;
    /**
     * Payment is kept as text, so any number formatting is left to the caller.
     */
    private String payment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOrd_date() {
        return ord_date;
    }

    public void setOrd_date(String ord_date) {
        this.ord_date = ord_date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public String getArrivePoint() {
        return arrivePoint;
    }

    public void setArrivePoint(String arrivePoint) {
        this.arrivePoint = arrivePoint;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }
}
