package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_POOLInfoDetailSx;
import lanvivan.common.Robj_interface_POOLgetAllPoolInfoSx;

/**
 * Capacity summary for all pools, filled field by field by POOLgetAllPoolInfoEx_OUT.toObject in
 * the order the fields are declared here. Every field is public and also has a getter, so callers
 * may read or write either way.
 */
public class POOLgetAllPoolInfoEx
    implements Serializable, Robj_interface_POOLgetAllPoolInfoSx
{
    /**
     * Each capacity is read from a signed 64-bit field, so a long holds it without loss.
     */
    public long lQSPoolSysCapa;            //System capacity for all QuickShadow Pools.
    public long lQSPoolCapaTotal;          //Total purchased capacity of the Quick-Shadow Pools
    public long lQSVolSysCap;              //System capacity for all QuickShadow Volumes.
    public long lQSVolCapa;                //Total capacity of the QuickShadow-able LDEVs in the ShadowImage Lightning pools.
    public long lAOUPoolSysCapa;           //System capacity for all A-OU pools.
    public long lAOUPoolCapaTotal;         //Total capacity of the A-OU pools.
    public long lDPVolSysCapa;             //System capacity for all A-OU volumes.
    public long lDPVolCapa;                //Total capacity of the A-OU volumes in the A-OU pools.
    public long lQSPoolUsedTotal;          //Real capacity
    public long lAOUPoolUsedTotal;         //Total capacity of all A-OU volumes in the A-OU pool
    public long lAOUPoolSysCapaEst;        //Estimation capacity
    public long lDPVolSysCapaEst;          //Total capacity of the A-OU volumes in the A-OU pool
    public long lMFAOUPoolSysCapa;         //System capacity for all mainframe pools
    public long lMFAOUPoolCapaTotal;       //Total capacity of the mainframe pools
    public long lMFDPVolSysCapa;           //System capacity for all mainframe volumes.
    public long lMFDPVolCapa;              //Total capacity of the mainframe volumes in the mainframe pools
    public long lMFAOUPoolUsedTotal;       //Total capacity of all mainframe volumes in the active mainframe pool.
    public long lMFAOUPoolSysCapaEst;      //System capacity of all mainframe pools for estimation.
    public long lMFDPVolSysCapaEst;        //Total capacity of the mainframe volumes in the mainframe pool for estimation.
    public long lDSPoolSysCapa;            //System capacity for all A-OU pools with DLCM ON.
    public long lDSPoolCapaTotal;          //Total capacity of the A-OU pool with DLCM ON.
    public long lDSVolSysCap;              //System capacity for all A-OU volumes with DLCM ON.
    public long lDSVolCapa;                //Total capacity of the A-OU volumes in pools with DLCM ON.
    public long lDSPoolUsedTotal;          //Total capacity of all A-OU volumes in the A-OU pool with DLCM ON.
    public long lDSPoolSysCapaEst;         //System capacity for all A-OU pools with DLCM ON (for estimate).
    public long lDSPairSysCapaEst;         //Total capacity of all A-OU pools with DLCM ON (for estimate).
    /**
     * Read as an unsigned 32-bit value, so it is never negative and always fits in a long.
     */
    public long lPoolControl;              //Pool attributes.
    /**
     * Built as a POOLInfoDetail5 array by the reader; stays null until toObject runs or the setter
     * is called.
     */
    public Robj_interface_POOLInfoDetailSx[] objPoolInfo;//Detailed POOL information.

    //サイズ自動取得系 START
    /**
     *
     * @return lQSPoolSysCapa
     */
    public long getLQSPoolSysCapa() {
        return lQSPoolSysCapa;
    }

    /**
     *
     * @return lQSPoolCapaTotal
     */
    public long getLQSPoolCapaTotal() {
        return lQSPoolCapaTotal;
    }

    /**
     *
     * @return lQSVolSysCap
     */
    public long getLQSVolSysCap() {
        return lQSVolSysCap;
    }

    /**
     *
     * @return lQSVolCapa
     */
    public long getLQSVolCapa() {
        return lQSVolCapa;
    }

    /**
     *
     * @return lQSPoolUsedTotal
     */
    public long getLQSPoolUsedTotal() {
        return lQSPoolUsedTotal;
    }

    /**
     *
     * @return lAOUPoolSysCapa
     */
    public long getLAOUPoolSysCapa() {
        return lAOUPoolSysCapa;
    }

    /**
     *
     * @return lAOUPoolCapaTotal
     */
    public long getLAOUPoolCapaTotal() {
        return lAOUPoolCapaTotal;
    }

    /**
     *
     * @return lDPVolSysCapa
     */
    public long getLDPVolSysCapa() {
        return lDPVolSysCapa;
    }

    /**
     *
     * @return lDPVolCapa
     */
    public long getLDPVolCapa() {
        return lDPVolCapa;
    }

    /**
     *
     * @return lAOUPoolUsedTotal
     */
    public long getLAOUPoolUsedTotal() {
        return lAOUPoolUsedTotal;
    }

    /**
     *
     * @return lAOUPoolSysCapaEst
     */
    public long getLAOUPoolSysCapaEst() {
        return lAOUPoolSysCapaEst;
    }

    /**
     *
     * @return lDPVolSysCapaEst
     */
    public long getLDPVolSysCapaEst() {
        return lDPVolSysCapaEst;
    }

    /**
     *
     * @return lMFAOUPoolSysCapa
     */
    public long getLMFAOUPoolSysCapa() {
        return lMFAOUPoolSysCapa;
    }

    /**
     *
     * @return lMFAOUPoolCapaTotal
     */
    public long getLMFAOUPoolCapaTotal() {
        return lMFAOUPoolCapaTotal;
    }

    /**
     *
     * @return lMFDPVolSysCapa
     */
    public long getLMFDPVolSysCapa() {
        return lMFDPVolSysCapa;
    }

    /**
     *
     * @return lMFDPVolCapa
     */
    public long getLMFDPVolCapa() {
        return lMFDPVolCapa;
    }

    /**
     *
     * @return lMFAOUPoolUsedTotal
     */
    public long getLMFAOUPoolUsedTotal() {
        return lMFAOUPoolUsedTotal;
    }

    /**
     *
     * @return lMFAOUPoolSysCapaEst
     */
    public long getLMFAOUPoolSysCapaEst() {
        return lMFAOUPoolSysCapaEst;
    }

    /**
     *
     * @return lMFDPVolSysCapaEst
     */
    public long getLMFDPVolSysCapaEst() {
        return lMFDPVolSysCapaEst;
    }

    /**
     *
     * @return lDSPoolSysCapa
     */
    public long getLDSPoolSysCapa() {
        return lDSPoolSysCapa;
    }

    /**
     *
     * @return lDSPoolCapaTotal
     */
    public long getLDSPoolCapaTotal() {
        return lDSPoolCapaTotal;
    }

    /**
     *
     * @return lDSVolSysCap
     */
    public long getLDSVolSysCap() {
        return lDSVolSysCap;
    }

    /**
     *
     * @return lDSVolCapa
     */
    public long getLDSVolCapa() {
        return lDSVolCapa;
    }

    /**
     *
     * @return lDSPoolUsedTotal
     */
    public long getLDSPoolUsedTotal() {
        return lDSPoolUsedTotal;
    }

    /**
     *
     * @return lDSPoolSysCapaEst
     */
    public long getLDSPoolSysCapaEst() {
        return lDSPoolSysCapaEst;
    }

    /**
     *
     * @return lDSPairSysCapaEst
     */
    public long getLDSPairSysCapaEst() {
        return lDSPairSysCapaEst;
    }
    //サイズ自動取得系 END

    public long getLPoolControl() {
        return lPoolControl;
    }

    /**
     * Returns the array itself, so changes made by the caller show up in this object.
     */
    public Robj_interface_POOLInfoDetailSx[] getObjPoolInfo() {
        return objPoolInfo;
    }

    /**
     * Throws NullPointerException while objPoolInfo is null and ArrayIndexOutOfBoundsException for
     * an index outside 0..length-1.
     */
    public Robj_interface_POOLInfoDetailSx getObjPoolInfo(int index) {
        return objPoolInfo[index];
    }

    /**
     * The setters run from lQSPoolSysCapa to lDSPoolUsedTotal. There are no setters for the three
     * *Est fields of the pool and volume groups or for lDSPairSysCapaEst, so those are written
     * only through their public fields.
     */
    public void setLQSPoolSysCapa(long lQSPoolSysCapa) {
        this.lQSPoolSysCapa = lQSPoolSysCapa;
    }

    public void setLQSPoolCapaTotal(long lQSPoolCapaTotal) {
        this.lQSPoolCapaTotal = lQSPoolCapaTotal;
    }

    public void setLQSVolSysCap(long lQSVolSysCap) {
        this.lQSVolSysCap = lQSVolSysCap;
    }

    public void setLQSVolCapa(long lQSVolCapa) {
        this.lQSVolCapa = lQSVolCapa;
    }

    public void setLQSPoolUsedTotal(long lQSPoolUsedTotal) {
        this.lQSPoolUsedTotal = lQSPoolUsedTotal;
    }

    public void setLAOUPoolSysCapa(long lAOUPoolSysCapa) {
        this.lAOUPoolSysCapa = lAOUPoolSysCapa;
    }

    public void setLAOUPoolCapaTotal(long lAOUPoolCapaTotal) {
        this.lAOUPoolCapaTotal = lAOUPoolCapaTotal;
    }

    public void setLDPVolSysCapa(long lDPVolSysCapa) {
        this.lDPVolSysCapa = lDPVolSysCapa;
    }

    public void setLDPVolCapa(long lDPVolCapa) {
        this.lDPVolCapa = lDPVolCapa;
    }

    public void setLAOUPoolUsedTotal(long lAOUPoolUsedTotal) {
        this.lAOUPoolUsedTotal = lAOUPoolUsedTotal;
    }

    public void setLMFAOUPoolSysCapa(long lMFAOUPoolSysCapa) {
        this.lMFAOUPoolSysCapa = lMFAOUPoolSysCapa;
    }

    public void setLMFAOUPoolCapaTotal(long lMFAOUPoolCapaTotal) {
        this.lMFAOUPoolCapaTotal = lMFAOUPoolCapaTotal;
    }

    public void setLMFDPVolSysCapa(long lMFDPVolSysCapa) {
        this.lMFDPVolSysCapa = lMFDPVolSysCapa;
    }

    public void setLMFDPVolCapa(long lMFDPVolCapa) {
        this.lMFDPVolCapa = lMFDPVolCapa;
    }

    public void setLMFAOUPoolUsedTotal(long lMFAOUPoolUsedTotal) {
        this.lMFAOUPoolUsedTotal = lMFAOUPoolUsedTotal;
    }

    public void setLDSPoolSysCapa(long lDSPoolSysCapa) {
        this.lDSPoolSysCapa = lDSPoolSysCapa;
    }

    public void setLDSPoolCapaTotal(long lDSPoolCapaTotal) {
        this.lDSPoolCapaTotal = lDSPoolCapaTotal;
    }

    public void setLDSVolSysCap(long lDSVolSysCap) {
        this.lDSVolSysCap = lDSVolSysCap;
    }

    public void setLDSVolCapa(long lDSVolCapa) {
        this.lDSVolCapa = lDSVolCapa;
    }

    public void setLDSPoolUsedTotal(long lDSPoolUsedTotal) {
        this.lDSPoolUsedTotal = lDSPoolUsedTotal;
    }

    public void setLPoolControl(long lPoolControl) {
        this.lPoolControl = lPoolControl;
    }

    /**
     * Keeps the caller's array reference as given; null is accepted.
     */
    public void setObjPoolInfo(Robj_interface_POOLInfoDetailSx[] objPoolInfo) {
        this.objPoolInfo = objPoolInfo;
    }
}
