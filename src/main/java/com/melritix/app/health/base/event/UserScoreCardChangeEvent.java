/*
 * Mutable event with two independent boolean flags, one for a score change and one for a card
 * change, set by constructor or setters.
 */
package com.melritix.app.health.base.event;

public class UserScoreCardChangeEvent {
    private boolean cardChange;
    private boolean scoreChange;

    /**
     * Arguments come score first and card second, the reverse of the field order above.
     */
    public UserScoreCardChangeEvent(boolean scoreChange,boolean cardChange){
        super();
        this.cardChange = cardChange;
        this.scoreChange = scoreChange;
    }

    /**
     * Both flags stay false until a setter is called.
     */
    public UserScoreCardChangeEvent(){
        super();
    }

    public boolean isScoreChange() {
        return scoreChange;
    }

    public void setScoreChange(boolean scoreChange) {
        this.scoreChange = scoreChange;
    }

    public boolean isCardChange() {
        return cardChange;
    }

    public void setCardChange(boolean cardChange) {
        this.cardChange = cardChange;
    }
}
