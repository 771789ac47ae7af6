/*
 * Decodes a fixed-layout binary pair-status reply into an MRCFgetPairStatusEx held in PairInf.
 * toObject reads the header counters first. It then reads a table of up to 4096 LDEV entries and a
 * list of up to 2048 pair entries, and attaches each pair to the LDEV entry it belongs to.
 * getInftoObject hands the bytes to setOutputByteArray and returns PairInf. getInf and getInfOld
 * read PairInf, so they need toObject to have run first; getInfOld throws NullPointerException
 * before that.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

/** 
 * ペア情報 出力クラス
 */
public class MrcGetPairInf_Output extends SanRmiOutputInterface{
	/** コンバート済みデータ */
	private MRCFgetPairStatusEx PairInf;
	
	private static MrcCmn mc;
	
	/**
	 * Bit values of the QS attribute byte for PVOL and SVOL, the same bits toObject tests on
	 * sQsAtrb.
	 */
	public final short QS_PVOL = 0x80;
	public final short QS_SVOL = 0x40;
	/**
	 * These are ORed into sVolPos, which getUCHARtoShort fills with 0..255, so they sit above the
	 * raw position byte; e.g. position 0x03 with the PVOL bit becomes 0x103.
	 */
	public final short POS_QS_PVOL = 0x100;
	public final short POS_QS_SVOL = 0x200;
	
	
	/** 変換済みペア情報を返す */
	public MRCFgetPairStatusEx getInf(){
		return PairInf;
	}
	
	/** 旧形式 (MRCFgetPairStatus) に変換して返す */
	public MRCFgetPairStatus getInfOld(){
		// Builds a new old-format object field by field, so later changes to it leave PairInf
		// untouched.
		MRCFgetPairStatus retVal = new MRCFgetPairStatus();
		
		retVal.iAllDiffTblNum = PairInf.iAllDiffTblNum;	
		retVal.iAllPairTblNum = PairInf.iAllPairTblNum;
		retVal.iFcv2ReltNum = PairInf.iFcv2ReltNum;
		retVal.iQsPairNum = PairInf.iQsPairNum;
		retVal.iRemainderDiffTblNum = PairInf.iRemainderDiffTblNum;
		retVal.iRemainderPairTblNum = PairInf.iRemainderPairTblNum;
		
		retVal.iSeqNum = PairInf.iSeqNum;
		retVal.iSiMfPairNum = PairInf.iSiMfPairNum;
		retVal.iSimfRsvNum = PairInf.iSimfRsvNum;
		retVal.iSiPairNum = PairInf.iSiPairNum;
		retVal.iSiRsvNum = PairInf.iSiRsvNum;
		retVal.lLicenseCapacity = PairInf.lLicenseCapacity;
		retVal.lUsedCapacity = PairInf.lUsedCapacity;
		retVal.maxPairNum = PairInf.maxPairNum;
		
		// Same length as PairInf.pairLdev; the loop below fills every slot with a fresh
		// MRCFgetPairLdev.
		retVal.pairLdev = new MRCFgetPairLdev[PairInf.pairLdev.length];
		
		retVal.sContinue = PairInf.sContinue;
		
		retVal.setParam = PairInf.setParam;
		
		/* 各ペア情報を親クラス形式に変換 */
		for( int i=0 ; i<retVal.pairLdev.length ; i++ ){
			
			MRCFgetPairLdev src = PairInf.pairLdev[i];
			MRCFgetPairLdev dst = new MRCFgetPairLdev();
			dst.sLDKC = src.sLDKC;
			dst.sCU = src.sCU;
			dst.sLDEV = src.sLDEV;
			dst.sVolAtrb = src.sVolAtrb;
			dst.sVolStat = src.sVolStat;
			dst.iFcRelation = src.iFcRelation;
			dst.sVolPos = src.sVolPos;
			dst.iPoolId = src.iPoolId;
			dst.lUsedPool = src.lUsedPool;
			
			ArrayList<MRCFgetPairInf> temp = 
				new ArrayList<MRCFgetPairInf>();
			for( int j=0 ; j<src.alPairInf.size() ; j++ ){
				// toObject adds only MRCFgetPairInfEx instances, so the cast holds for data it
				// produced; each pair is reduced to its getParent() form.
				temp.add(((MRCFgetPairInfEx)src.alPairInf.get(j)).getParent());
			}
			dst.alPairInf = temp;
			retVal.pairLdev[i] = dst;
		}
		
		return retVal;
	}
	
	/**
	 * FC-v2, FC-SEの詳細ステータス取得
	 */
	protected int getFCv2FCSEDetail(short sPairAtrb, short sPairAtrb2, short sPairAtrb3){
		// Returns 0 unless bit 0x20 of sPairAtrb2 is set; then it sets 0x10000000 plus one output
		// bit per input bit, e.g. sPairAtrb2=0x20, sPairAtrb3=0xC0, sPairAtrb=0x40 gives
		// 0x10000830.
		int iRet = 0x00;
		
		//FC V2 なら
		if( 0!=( sPairAtrb2 & 0x20 ) ){
			iRet = iRet | 0x10000000;
			
			//Delta
			if( 0!=( sPairAtrb3 & 0x80 ) ){
				iRet = iRet | 0x10;
			}
			
			//Accumulating
			if( 0!=( sPairAtrb3 & 0x40 ) ){
				iRet = iRet | 0x20;
			}
			
			//Retrying
			if( 0!=( sPairAtrb3 & 0x20 ) ){
				iRet = iRet | 0x40;
			}
			
			//Consistency Group (Quick Restore)
			if( 0!=( sPairAtrb3 & 0x10 ) ){
				iRet = iRet | 0x100;
			}
			//Consistency Group (Groupwise_restore)
			if( 0!=( sPairAtrb3 & 0x08 ) ){
				iRet = iRet | 0x200;
			}
			//Consistency Group (CreatePair)
			if( 0!=( sPairAtrb3 & 0x04 ) ){
				iRet = iRet | 0x400;
			}
			
			//MSCSICLS指定
			if( 0!=( sPairAtrb & 0x40 ) ){
				iRet = iRet | 0x800;
			}
		}
		
		return iRet;
	}
	
	@Override
	protected void toObject() {
		int iSmpl = 0;
		
		int iAllDiffNum = 0;
		int iRemainDiffNum = 0;
		
		// Indexed by the raw LDEV ID (524288 slots); 0 means not seen, otherwise the value is the
		// pairLdev index plus 1, so the first entry (i=0) stores 1.
		short[] sPosArray = new short[524288];	// LDEV番号 -> pairLdev位置+1
		
		int forNum = 0;
		boolean secFlag = false;
		
		// A fresh object on each call, so nothing from an earlier decode carries over.
		PairInf = new MRCFgetPairStatusEx();
		
		//以下、順番に読み込んでいく
		
		//SeqNum
		PairInf.iSeqNum = this.getINTtoInt();
		
		//Not used
		skip(6);
		
		//Flag (MRCF Format用)
		PairInf.setParam = this.getUSHORTtoInt();
		
		// Bit 0 of setParam gates all iFcRelation bits below; when clear, every iFcRelation stays
		// 0.
		if( 0!=( PairInf.setParam & 0x01 )){
			secFlag = true;
		}
		
		//Not used
		skip(2*4);
		
		//最大ペア数
		PairInf.maxPairNum = this.getUSHORTtoInt();
		
		//Not used
		skip(46);
		
		//Not used
		skip(64);
		
		//Not used
		skip(4*2);
		
		//差分テーブル情報
		iAllDiffNum = (int)this.getULONGtoLong();
		iRemainDiffNum = (int)this.getULONGtoLong();
		
		//Not used
		skip(4);
		
		//FC-Version 情報
		PairInf.iFcv2ReltNum = (int)this.getULONGtoLong();
		
		//ペアテーブル情報
		PairInf.iAllPairTblNum = (int)this.getULONGtoLong();
		PairInf.iRemainderPairTblNum = (int)this.getULONGtoLong();
		PairInf.iAllDiffTblNum = iAllDiffNum;
		PairInf.iRemainderDiffTblNum = iRemainDiffNum;
		PairInf.iSiPairNum = (int)this.getULONGtoLong();
		PairInf.iSiMfPairNum = (int)this.getULONGtoLong();
		PairInf.iQsPairNum = (int)this.getULONGtoLong();
		PairInf.iFcPairNum = (int)this.getULONGtoLong();
		PairInf.iSiRsvNum = (int)this.getULONGtoLong();
		PairInf.iSimfRsvNum = (int)this.getULONGtoLong();
		PairInf.iSiAllPairTblNum = (int)this.getULONGtoLong();
		PairInf.iSiRemainderPairTblNum = (int)this.getULONGtoLong();
		
		//Not used
		skip(960);
		skip(64);
		
		//無ライセンス情報	1BLK
		skip(0x2000);
		
		//Not used
		skip(64);
		skip(2);
		
		//ペア情報総数(LDEV)
		forNum = this.getUSHORTtoInt();
		//上限は4096
		if(forNum>4096){
			forNum=4096;
		}
		
		skip(4);
		
		PairInf.pairLdev = new MRCFgetPairLdev[forNum];
		for( int i=0;i<forNum; i++ ){
			//1つ毎にインスタンス作成
			PairInf.pairLdev[i] = new MRCFgetPairLdev();
			
			int LDEVID = (int)this.getULONGtoLong();
			// Bits 16-23 give LDKC, 8-15 CU and 0-7 LDEV, e.g. 0x012A05 gives 1, 0x2A, 5; the top
			// byte is dropped.
			PairInf.pairLdev[i].sLDKC = (short)((LDEVID & 0xff0000) >> 16);
			PairInf.pairLdev[i].sCU = (short)((LDEVID & 0xff00) >> 8);
			PairInf.pairLdev[i].sLDEV = (short)(LDEVID & 0xff);
			PairInf.pairLdev[i].sVolAtrb = this.getUCHARtoShort();
			PairInf.pairLdev[i].sVolStat = this.getUCHARtoShort();
			
			//ボリューム属性からFC関連フラグを作成
			int s=0;
			// Volume attribute bits 0x20, 0x10, 0x08 and 0x40 map to 0x01, 0x02, 0x10000 and
			// 0x20000.
			if( secFlag ){
				if( 0!=( PairInf.pairLdev[i].sVolAtrb & 0x20) ){
					s=s | 0x01;
				}
				if( 0!=( PairInf.pairLdev[i].sVolAtrb & 0x10) ){
					s=s | 0x02;
				}
				if( 0!=( PairInf.pairLdev[i].sVolAtrb & 0x08) ){
					s=s | 0x10000;
				}
				if( 0!=( PairInf.pairLdev[i].sVolAtrb & 0x40) ){
					s=s | 0x20000;
				}
			}
			
			PairInf.pairLdev[i].iFcRelation = s;
			
			PairInf.pairLdev[i].sVolPos = this.getUCHARtoShort();
			
			short sQsAtrb = this.getUCHARtoShort();
			
			if( 0!=( sQsAtrb & 0x80 ) ){ // アトリビュートがPVOL
				PairInf.pairLdev[i].sVolPos |= POS_QS_PVOL;
			}
			
			if( 0!=( sQsAtrb & 0x40 ) ){ // アトリビュートがSVOL
				PairInf.pairLdev[i].sVolPos |= POS_QS_SVOL;
			}
			
			//FC ペア属性
			short sPairAtrb2 = this.getUCHARtoShort();
			if( secFlag ){
				if( 0!= (sPairAtrb2 & 0x80)){
					PairInf.pairLdev[i].iFcRelation |= 0x100000;
				}
				if( 0!= (sPairAtrb2 & 0x40) ){
					PairInf.pairLdev[i].iFcRelation |= 0x200000;
				}
				
			}
			
			//FC 詳細属性
			short sPairAtrb3 = this.getUCHARtoShort();
			
			//fc relation情報
			if( secFlag ){
				PairInf.pairLdev[i].iFcRelation |= getFCv2FCSEDetail( PairInf.pairLdev[i].sVolAtrb , sPairAtrb2 , sPairAtrb3 );
			}
			
			PairInf.pairLdev[i].alPairInf = new ArrayList<MRCFgetPairInfEx>();
			
			
			// The first entry wins for a duplicate ID, and IDs outside 0..524287 are not indexed,
			// so pairs naming them are dropped later.
			if( LDEVID>=0 && LDEVID<sPosArray.length && sPosArray[LDEVID]==0 ){
				sPosArray[LDEVID] = (short)(i+1);
			}
			
			// Pads each entry to 16 bytes (4+1+1+1+1+1+1+6), the size the unused-slot skip below
			// assumes.
			skip( 6 );
		}
		
		// 使っていないペアLDEV情報
		skip( 16*(4096-forNum) );

		//Not used
		skip(8);
		skip(64+2);
		
		//継続フラグ
		iSmpl = this.getUCHARtoShort();
		// Only bit 0x80 sets sContinue; otherwise it keeps its default.
		if( 0!=( iSmpl & 0x80 ) ){
			PairInf.sContinue = 1;
		}
		
		//Not used
		skip(1);
		
		//ペア総数
		forNum = (int)this.getULONGtoLong();
		
		//上限は2048
		if( forNum > 2048 ){
			// Entries beyond 2048 are left unread, since nothing follows the pair list.
			forNum = 2048;
		}
		
		for( int i=0;i < forNum; i++ ){
			
			MRCFgetPairInfEx ptr = new MRCFgetPairInfEx();
			
			// Matched against sPosArray to find the owning LDEV entry.
			int tempLDEV = (int)this.getULONGtoLong();				// 所属LDEV (sPosArrayの索引)
			ptr.sKind = this.getUCHARtoShort();
			
			int tmpPoolID = 0;
			int tmpPoolCap = 0;

			//Pool TCペア
			if( 2 == ptr.sKind ){
				// Pool pairs read 1+2+4 bytes here, the same 7 bytes the other branch skips, so
				// the layout stays aligned.
				tmpPoolID = this.getUCHARtoInt();
				skip(2);
				tmpPoolCap = (int)this.getULONGtoLong();
				
			}else{
				skip(7);
			}
			
			skip(4);				//Not used
			
			int LDEV = (int)this.getULONGtoLong();
			ptr.sLDKC = (short)((LDEV & 0xff0000) >> 16);
			ptr.sCU = (short)((LDEV & 0xff00) >> 8);
			ptr.sLDEV = (short)(LDEV & 0xff);
			
			//以下、ペア情報構造体を読み込んでいく

			ptr.muNum = this.getUCHARtoShort();
			int temp = this.getUSHORTtoInt();
			// Bit 15 marks a valid split group and the low 7 bits hold it; otherwise splitGrp is
			// -1.
			if(0!=( temp & 0x8000 ) ){
				//SplitGroup更新
				ptr.splitGrp = (short)(temp & 0x7f);
			}else{
				//必ず外す
				ptr.splitGrp = -1;
			}

			//PairStatusのレイアウトが違うので対処
			short sStatus = this.getUCHARtoShort();
			// Only these codes are remapped and others pass through, e.g. 0x42 or 0x43 becomes
			// 0x48.
			switch(sStatus){
				case 0x41:
					sStatus = 0x40;
					break;
				case 0x61:
					sStatus = 0x68;
					break;
				case 0x71:
					sStatus = 0x70;
					break;
				case 0x42:		
				case 0x43:
					sStatus = 0x48;
					break;
			}
			
			//PoolTC pair?
			if( 2 == ptr.sKind ){
				// Offsets pool pair statuses, e.g. 0x48 becomes 0x248.
				sStatus += 0x200;
			}
			ptr.PairStatus = sStatus;
			
			ptr.CopyProg = this.getUCHARtoShort();
			ptr.CopyPace = this.getUCHARtoShort();
			ptr.writeHist = this.getUCHARtoShort();
			ptr.hideMode = this.getUCHARtoShort();
			skip( 1 );
			ptr.iUsedBitMap = 0;
			//pool tc pair
			if( 2 == ptr.sKind ){
				// Divides by 4 and rounds up: 10 gives 3.
				int sptSize = (int)this.getULONGtoLong();
				ptr.lSvolPoolUsed = sptSize/4;
				if( (sptSize%4) !=0 )
					ptr.lSvolPoolUsed = ptr.lSvolPoolUsed + 1;
				
				ptr.szSnapshotTime = this.getByteArraytoString(20);
				//pairCtgGr
				ptr.sStatOpt = this.getUCHARtoShort();
				skip( 1 );// pair cntrl
				ptr.iCtg = this.getUSHORTtoInt();
			}else{	//normal pair;
				// Both branches read 28 bytes (4+20+1+1+2 versus 24+1+1+2), so the next pair stays
				// aligned.
				ptr.szSnapshotTime = "";
				skip( 8+8+8 );
				

				//pairCtgGr
				ptr.sStatOpt = this.getUCHARtoShort();
				skip( 1 );// pair cntrl
				ptr.iCtg = this.getUSHORTtoInt();
			}
			//MRCF_PairLDEV構造体へ格納
			if( tempLDEV>=0 && tempLDEV<sPosArray.length && 0!=sPosArray[tempLDEV] ){
				PairInf.pairLdev[sPosArray[tempLDEV]-1].alPairInf.add(ptr);
				
				//pool tc pair
				if( 2 == ptr.sKind ){
					// A later pool pair on the same LDEV overwrites these; lUsedPool rounds up the
					// same way, e.g. 9 gives 3.
					PairInf.pairLdev[sPosArray[tempLDEV]-1].iPoolId = tmpPoolID;
					PairInf.pairLdev[sPosArray[tempLDEV]-1].lUsedPool = tmpPoolCap/4;
					if( (tmpPoolCap%4)!=0 )
						PairInf.pairLdev[sPosArray[tempLDEV]-1].lUsedPool++;
				}
			}

		}
		
	}
	
	/** バイト列を設定して変換結果を返す */
	public MRCFgetPairStatus getInftoObject(byte[] indata){
		// Returns the PairInf field as it stands, typed as the parent MRCFgetPairStatus.
		this.setOutputByteArray(indata);
		return PairInf;
	}
}
