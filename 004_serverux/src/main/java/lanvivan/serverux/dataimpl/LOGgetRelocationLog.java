/*
 * Holds one log entry made of a pool ID, start and end times kept as strings, a result code, and
 * six long counters. There is one counter for each ordered pair of the levels 1, 2 and 3, with no
 * pair repeating a level. Every field is public and also has a getter and setter, so both routes
 * change the same value.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class LOGgetRelocationLog implements Serializable{

	public short sPoolId;
	/**
	 * Times are stored exactly as given, with no parsing or format check.
	 */
	public String strStartTime;
	public String strEndTime;
	public short sResult;
	public long lMoveCount1to2;
	public long lMoveCount1to3;
	public long lMoveCount2to1;
	public long lMoveCount2to3;
	public long lMoveCount3to1;
	public long lMoveCount3to2;
	
	public short getSPoolId() {
		return sPoolId;
	}
	public void setSPoolId(short poolId) {
		sPoolId = poolId;
	}
	public String getStrStartTime() {
		return strStartTime;
	}
	public void setStrStartTime(String strStartTime) {
		this.strStartTime = strStartTime;
	}
	public String getStrEndTime() {
		return strEndTime;
	}
	public void setStrEndTime(String strEndTime) {
		this.strEndTime = strEndTime;
	}
	public short getSResult() {
		return sResult;
	}
	public void setSResult(short result) {
		sResult = result;
	}
	public long getLMoveCount1to2() {
		return lMoveCount1to2;
	}
	public void setLMoveCount1to2(long moveCount1to2) {
		lMoveCount1to2 = moveCount1to2;
	}
	public long getLMoveCount1to3() {
		return lMoveCount1to3;
	}
	public void setLMoveCount1to3(long moveCount1to3) {
		lMoveCount1to3 = moveCount1to3;
	}
	public long getLMoveCount2to1() {
		return lMoveCount2to1;
	}
	public void setLMoveCount2to1(long moveCount2to1) {
		lMoveCount2to1 = moveCount2to1;
	}
	public long getLMoveCount2to3() {
		return lMoveCount2to3;
	}
	public void setLMoveCount2to3(long moveCount2to3) {
		lMoveCount2to3 = moveCount2to3;
	}
	public long getLMoveCount3to1() {
		return lMoveCount3to1;
	}
	public void setLMoveCount3to1(long moveCount3to1) {
		lMoveCount3to1 = moveCount3to1;
	}
	public long getLMoveCount3to2() {
		return lMoveCount3to2;
	}
	public void setLMoveCount3to2(long moveCount3to2) {
		lMoveCount3to2 = moveCount3to2;
	}
	
}
