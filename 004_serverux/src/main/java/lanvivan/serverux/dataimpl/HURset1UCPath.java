package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * Serializable holder for one path entry; every field is public and also reachable through the
 * plain getters and setters below, so either style of access sets the same value.
 */
public class HURset1UCPath
implements Serializable 
{
    /** Operation */
    public int    operation;
    
    /**
     * Default zero until set; the setters store values unchecked, so no range is enforced here.
     */
    public int    mirrorID;
    public int    ldkc;
    public int    jnlg;
    
    /**
     * Plain int with no validation; a caller must supply a value in whatever range the consumer
     * expects.
     */
    public int    culdev;

	/**
	 * The setter parameter is named recommendDev but writes this field.
	 */
	public int	   rcmdDev;

    /** constructor */
    public HURset1UCPath(){}
    
    /**
     * getter culdev
     * @return culdev
     */
    public int getCuldev(){ return this.culdev; }
    
    /**
     * getter jnlg
     * @return jnlg
     */
    public int getJnlg(){ return this.jnlg; }
    
    /**
     * getter ldkc
     * @return ldkc
     */
    public int getLdkc(){ return this.ldkc; }
    
    /**
     * getter mirrorID
     * @return mirrorID
     */
    public int getMirrorID(){ return this.mirrorID; }
    
    /**
     * getter operation
     * @return operation
     */
    public int getOperation(){ return this.operation; }

    /**
     * getter rcmdDev
     * @return rcmdDev
     */
    public int getRcmdDev(){ return this.rcmdDev; }


    /**
     * setter culdev
     * @param culdev <code>HURset1UCPath.culdev</code>
     */
    public void setCuldev(int culdev){ this.culdev = culdev; }
    
    /**
     * setter jnlg
     * @param jnlg <code>HURset1UCPath.jnlg</code>
     */
    public void setJnlg(int jnlg){ this.jnlg = jnlg; }
    
    /**
     * setter ldkc
     * @param ldkc <code>HURset1UCPath.ldkc</code>
     */
    public void setLdkc(int ldkc){ this.ldkc = ldkc; }

    /**
     * setter mirrorID
     * @param mirrorID <code>HURset1UCPath.mirrorID</code>
     */
    public void setMirrorID(int mirrorID){ this.mirrorID = mirrorID; }

    /**
     * setter operation
     * @param operation <code>HURset1UCPath.operation</code>
     */
    public void setOperation(int operation){ this.operation = operation; }

    /**
     * setter rcmdDev
     * @param recommendDev <code>HURset1UCPath.rcmdDev</code>
     */
    public void setRcmdDev(int recommendDev){ this.rcmdDev = recommendDev; }
}
