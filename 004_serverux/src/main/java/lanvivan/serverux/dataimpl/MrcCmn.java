/*
 * Shared constants for the MRC request and response converters. The constants cover fixed sizes
 * and caps, short flag bits paired with int status bits, pair-kind and pair-status codes, and byte
 * counts for a record layout. The converters reach these values through a field of type MrcCmn,
 * but static access never needs an instance. The output parsers use iCtgMax, iHistMax and
 * iTimeString, and the pair request uses iGetVolMax.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class MrcCmn implements Serializable{
     private static final long serialVersionUID = -3839141821030714110L;
     /**
      * Matches the 64 bytes that the category and option parsers skip as a header, though they use
      * the literal 64L.
      */
     public static final int iHeadSize = 64;
     public static final int iVolTblSize = 16;

     /**
      * 0x80000 is 524288.
      */
     public static final int iHdevMax = 0x80000;
     public static final int iGetPairMax = 0x0800;
     /**
      * 0x1000 is 4096; the pair request writes at most this many LDEV indexes and cuts off any
      * beyond it.
      */
     public static final int iGetVolMax = 0x1000;

     public static final int iPairKindQS = 2;
     public static final String szBlank = "";
     /**
      * Each short bit below is listed next to the int status bit it corresponds to. sFCfsVol and
      * sFCSEVol share the value 0x0040, so only their int bits tell them apart.
      */
     public static final short sFcEnable = 0x0001;
     public static final short sFCpVol = 0x0020;
     public static final int iStatusFCpVol = 0x0001;
     public static final short sFCsVol = 0x0010;
     public static final int iStatusFCsVol = 0x0002;
     public static final short sFCfVol = 0x0008;
     public static final int iStatusFCfVol = 0x00010000;
     public static final short sFCfsVol = 0x0040;
     public static final int iStatusFCfsVol = 0x00020000;
     public static final short sFCv2Vol = 0x0080;
     public static final int iStatusFCv2Vol = 0x00100000;
     public static final short sFCSEVol = 0x0040;
     public static final int iStatusFCSEVol = 0x00200000;
     /**
      * The attribute-3 short bits pair with iFCREL int bits in the same way; iFCREL_FCSE_PFUL has
      * no short counterpart.
      */
     public static final short sATTR3CBIT = 0x0020;
     public static final int iATTR3C_ENABLE = 0x10000000;
     public static final short sATTR3C_FCV2_SVOL = 0x0080;
     public static final int iFCREL_FCV2_SVOL = 0x00000010;
     public static final short sATTR3C_FCV2_TVOL = 0x0040;
     public static final int iFCREL_FCV2_TVOL = 0x00000020;
     public static final short sATTR3C_FCV2_SUSP= 0x0020;
     public static final int iFCREL_FCV2_SUSP = 0x00000040;
     public static final short sATTR3C_FCSE_SVOL = 0x0010;
     public static final int iFCREL_FCSE_SVOL = 0x00000100;
     public static final short sATTR3C_FCSE_TVOL = 0x0008;
     public static final int iFCREL_FCSE_TVOL = 0x00000200;
     public static final short sATTR3C_FCSE_SUSP = 0x0004;
     public static final int iFCREL_FCSE_SUSP = 0x00000400;
     public static final int iFCREL_FCSE_PFUL = 0x00000800;

     public static final int iMRC_HDEVT_RSV = 6;
     /**
      * As a short, -1 has every one of its 16 bits set.
      */
     public static final short sSpgRsltOff = ((short)-1);
     /**
      * 0x8000 is the top bit of a 16-bit value; sSpgDbit keeps the low seven bits, which gives 0
      * to 127.
      */
     public static final int iSpgFbit = 0x8000;
     public static final short sSpgDbit = 0x007F;

     /**
      * The history request and response use this width for each time string field, written or read
      * as raw bytes.
      */
     public static final int iTimeString = 20;

     public static final int iLogSize = 42;
     /**
      * The history parser clamps the record count it reads into the range 0 to 16384.
      */
     public static final int iHistMax = 16384;
     /**
      * The category parser fills exactly this many entries, and getInf copies this many.
      */
     public static final int iCtgMax = 256;
     public static final int CTG_FUNC_SS_ON = 0x01;
     public static final int CTG_NOEXPAND_MAX = 256;
     public static final int CTG_TBL_MAX = 256;


     public static final int BIT_COUNT = 2;
     public static final int INT_BIT = 32;


     public static final int MAX_LDEV = 0xFF00;

     /**
      * 0xFF00 is 65280, and 65280 / 32 gives 2040 ints, one bit per LDEV.
      */
     public static final int BIT_ARRAY = MAX_LDEV / INT_BIT;


     //ペアステータス
     public static final int QS_COPY = 0x210;
     /**
      * Every status code here has the form 0x2xx.
      */
     public static final int QS_PAIR = 0x220;
     public static final int QS_PSUS = 0x230;
     public static final int QS_RCPY = 0x248;
     public static final int QS_PSUE = 0x250;
     public static final int QS_SMPLPD = 0x201;

     //ボリューム情報
     public static final int iCowvolbit = 0x0080; //CoW ボリューム
     public static final int iCowSvolAtrbit = 0x0040;	//CoW Svol属性
     public static final int iSvolWrightbit = 0x0020;	//Svol書き込み属性
     public static final short iRstCpybit = 0x0010;		//リバースコピー機能
     public static final short sPvol = 0x0001; //P-VOL
     public static final short sSvol = 0x0002; //S-VOL
     public static final short sSvolWrightOn = 1;
     public static final short sSvolWrightOff = 0;
     public static final short sSvolHideOn = 1;
     public static final short sSvolHideOff = 0;
     //ペア種別
     public static final int STAT_DS = 0x0004;

     //MRCFhisRec
     public static final int PAIR_KIND_SS = 0;
     public static final int PAIR_KIND_DS = 1;
     public static final int DSNAME_LEN = 41;
     public static final int DSNAME_RSV_LEN = 7;
     public static final int SKIP_8 = 8;
     public static final int SKIP_12 = 12;
     public static final int SKIP_5 = 5;
     public static final int SKIP_6 = 6;
     public static final int SKIP_2 = 2;
     public static final int SKIP_4 = 4;

     //MRCFallSnapshotInfo
     public static final int SNAPSHOTINFO_TI_BIT = 0x1;
     /**
      * Together with PAIR_KIND_SS 0, PAIR_KIND_DS 1 and iPairKindQS 2, this gives pair kinds 0 to
      * 3.
      */
     public static final int PAIR_KIND_TI = 3;

     //無効値
     public static final int INVALID_VALUE = -1;



};
