/*
 * A mutable target port record for set requests and their replies. It can be copied from a fibre
 * port or filled through setters. EXDsetWWNParameter_OUT fills the ID, queue depth, IOTOV,
 * PathWatch and result from a reply, and EXDsetWWNParameter_IN reads the address and those
 * settings to build a request. The configured flag has no setter, so only the copy constructor
 * sets it.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDsetTargetPort;

/**
 *<pre>
 * TargetPort class
 *</pre>
 */
public class EXDsetTargetPort implements EXDSetData, EXDTargetPort, Robj_interface_EXDsetTargetPort{
    
    private boolean		mIsConfigured;		//設定済みフラグ
    private int			mId;				//TargetポートのID
    private String		mWwn;				//TargetポートのWWNもしくはiSCSIname
    private String		mNickname;			//ニックネーム
    private int			mSubsystemId;		//サブシステムＩＤ
    private short		mQdepth;			//QDepth値
    private short		mIoTov;				//IOTOVフラグ
    private short		mPathWatch;			//PathWatchフラグ
    
    /**
     * Holds -1 after copying from a fibre port, and 0 otherwise until setResult is called.
     */
    private int			mResult;			//戻り値格納
    
    /** コンストラクタ。 */
    public EXDsetTargetPort() {
    }
    
    /** コンストラクタ。 */
    public EXDsetTargetPort(EXDTargetPort pPort) {
        // Only EXDTargetPort_Fiber sources are copied; any other port type, or null, leaves every
        // field at its default, including a result of 0.
        if(pPort instanceof EXDTargetPort_Fiber) {
            EXDTargetPort_Fiber port = (EXDTargetPort_Fiber)pPort;
            mIsConfigured = port.isConfigured();
            mId = port.getId();
            mWwn = port.getDispTargetPortAddress();
            mNickname = port.getNickname();
            mSubsystemId = port.referSubsystemId();
            mQdepth = port.getQdepth();
            mIoTov = port.getIoTov();
            mPathWatch = port.getPathWatch();
            
            mResult = (int)-1;
        }
    }
    
    /** 設定済みフラグの取得。 */
    public boolean isConfigured() {
        return mIsConfigured;
    }
    /** TargetポートIDの取得。 */
    public int getId() {
        return mId;
    }
    /** 表示用WWNもしくはiSCSInameの取得。 */
    public String getDispTargetPortAddress() {
        // Returns whatever was copied or set, or null if neither happened.
        return mWwn;
    }
    /** 表示用WWNもしくはiSCSInameの設定。 */
    public void setDispTargetPortAddress(String pWwn) {
        this.mWwn = pWwn;
    }
    /** ニックネームの取得。 */
    public String getNickname() {
        return mNickname;
    }
    /** ニックネームの設定。 */
    public void setNickname(String pNickname) {
        this.mNickname = pNickname;
    }
    /** サブシステムＩＤの取得。 */
    public int referSubsystemId() {
        return mSubsystemId;
    }
    
    /** ID（インデックス）の設定。 */
    public void setId(int pId) {
        // The setters store values as given, with no range checks.
        this.mId = pId;
    }
    
    /** サブシステムＩＤの設定。 */
    public void setSubsystemId(int pSubsystemId) {
        this.mSubsystemId = pSubsystemId;
    }
    
    /** QDepth値の取得。 */
    public short getQdepth() {
        return mQdepth;
    }
    
    /** QDepth値の設定。 */
    public void setQdepth(short pQdepth) {
        this.mQdepth = pQdepth;
    }
    
    /** IOTOVの取得。 */
    public short getIoTov() {
        return mIoTov;
    }
    
    /** IOTOVの設定。 */
    public void setIoTov(short pIoTov) {
        this.mIoTov = pIoTov;
    }
    
    /** PathWatchの取得。 */
    public short getPathWatch() {
        return mPathWatch;
    }
    
    /** PathWatchの設定。 */
    public void setPathWatch(short pPathWatch) {
        this.mPathWatch = pPathWatch;
    }
    
    /** リザルトの取得。 */
    public int getResult() {
        return mResult;
    }
    
    /** リザルトの設定。 */
    public void setResult(int pResult) {
        // EXDsetWWNParameter_OUT calls this with the last int of each reply record.
        this.mResult = pResult;
    }
}
