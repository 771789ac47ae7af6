/*
 * A policy record usable as EXDSetData, built either empty or from an existing EXDPolicy.
 */
package lanvivan.serverux.dataimpl;

/**
 *<pre>
 * Policy class
 *</pre>
 */
public class EXDsetPolicy extends EXDPolicy
                        implements EXDSetData{
    
    /**
     * コンストラクタ
     */
    public EXDsetPolicy() {
        super();
    }

    /**
     * コンストラクタ
     */
    public EXDsetPolicy(EXDPolicy pPolicy) {
        super(pPolicy);
    }

    /**
     * Always returns 0, whatever the policy holds.
     */
    public int getResult() {
        return 0;
    }
}
