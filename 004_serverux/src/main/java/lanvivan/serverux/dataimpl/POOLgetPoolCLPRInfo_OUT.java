/*
 * Parses the CLPR reply into one POOLgetPoolCLPRInfo per pool and traces each value to standard
 * output. Each pool block is a pool id, a CLPR count and a fixed run of 32 unsigned shorts, of
 * which only the first count entries are kept.
 */
package lanvivan.serverux.dataimpl;

/**
 * CLPR
 *
 */

public class POOLgetPoolCLPRInfo_OUT extends SanRmiOutputInterface {
    public POOLgetPoolCLPRInfo[] DataObject = null;

    /**
     * Every pool block carries exactly this many CLPR slots, whatever its count says.
     */
    final static int CLPRNUM = 32;

    protected void toObject(){
        int iNumInfo;
        short sPoolID;
        int sCLNum;
        short sCLpr;

        //取得先頭要素数
        iNumInfo = getINTtoInt();
        System.out.println(" CLPR:iNumOfArray:"+iNumInfo);
        DataObject = new POOLgetPoolCLPRInfo[ iNumInfo ] ;
        for( int i=0; i<iNumInfo; i++ ){
            int j;
            POOLCLPRInfo[] objCLPRInfo;

            // POOLID
            DataObject[i] = new POOLgetPoolCLPRInfo();

            sPoolID = (short)getUSHORTtoInt();
            DataObject[i].setSPoolId(sPoolID);
            System.out.println("  :PoolID:"+DataObject[i].getSPoolId());

            //POOL内CLPR数
            sCLNum = getUSHORTtoInt();
            System.out.println("  :CLNUM:"+sCLNum);

            //POOLCLPRInfoの配列を作成
            objCLPRInfo = new POOLCLPRInfo[sCLNum];
            // fixed number of CLPR slots; unused slots are read and discarded
            for(j=0;j<CLPRNUM;j++){
                // With sCLNum 5, slots 0 to 4 are stored and slots 5 to 31 are read and dropped. A
                // count above 32 leaves the elements from index 32 on null, because the loop stops
                // at 32.
                if ( j < sCLNum){
                    objCLPRInfo[j] = new POOLCLPRInfo();
                    sCLpr = (short)getUSHORTtoInt();  // CLpr number
                    objCLPRInfo[j].setSCLPR(sCLpr);
                    System.out.println("   :CLpr:"+objCLPRInfo[j].getSCLPR());
                }else{
                    // The read must still happen so that the next pool's id starts at the right
                    // offset.
                    getUSHORTtoInt();
                    System.out.println("   :dmmuy:"+j);
                }
            }
            // The length equals sCLNum, not CLPRNUM, so callers see only the filled entries.
            j=objCLPRInfo.length;
            System.out.println("  :len:"+j);
            DataObject[i].setObjPoolCLPRInfo(objCLPRInfo);

        }
    }
    public POOLgetPoolCLPRInfo[] getDataObject(){
        return DataObject;
    }

}
