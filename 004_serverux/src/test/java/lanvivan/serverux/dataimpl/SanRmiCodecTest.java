/*
 * Checks the byte layouts of several request and response codecs against hand-built little-endian
 * buffers. Each test sets up a request through setters and compares the bytes it produces. It then
 * feeds a crafted response through setOutputByteArray and reads the decoded fields. The offsets in
 * these buffers are what is being tested, so changing a codec's layout means moving them here too.
 */
package lanvivan.serverux.dataimpl;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import lanvivan.common.Robj_interface_POOLIndex;
import lanvivan.common.Robj_interface_RJiPGIndex;
import lanvivan.serverux.data.GetRmiException;
import lanvivan.serverux.data.SetAuthPortInfoFCSP_DataFormat;
import lanvivan.serverux.data.SetAuthSwitchFCSP_DataFormat;
import lanvivan.serversx.data.RJiPGIndex;

class SanRmiCodecTest {

	/**
	 * The buffer starts zero-filled, and array() returns the whole backing array, so bytes that
	 * are never written stay 0.
	 */
	static ByteBuffer le(int size) {
		return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
	}

	@Test
	void externalVolumeStatusDecodesAndSerializes() throws Exception {
		RJiPGIndex pg = new RJiPGIndex();
		pg.setIFB4(3);
		pg.setIPG(5);
		EXDgetMappedExternalVolume_Fb4Pg_IN in = new EXDgetMappedExternalVolume_Fb4Pg_IN();
		in.setFb4PgList(new Robj_interface_RJiPGIndex[] { pg });
		// Expects a count of 1, then two shorts 2 and 4 for the values 3 and 5 that were set.
		assertArrayEquals(le(8).putInt(1).putShort((short)2).putShort((short)4).array(), in.getInputByteArray());
		EXDsetTargetPort port = new EXDsetTargetPort();
		port.setId(2);
		port.setDispTargetPortAddress("50060E8012345678");
		EXDsetWWNParameter_IN wwn = new EXDsetWWNParameter_IN();
		wwn.setWWNParameter(port);
		// The hex text "50060E8012345678" must appear as 8 raw bytes at offsets 6 to 13.
		assertArrayEquals(new byte[] { 0x50, 0x06, 0x0E, (byte)0x80, 0x12, 0x34, 0x56, 0x78 },
				Arrays.copyOfRange(wwn.getInputByteArray(), 6, 14));

		// one volume: LDEV 5, usage 30, paths 0 and 1 in the bitmap, path 0 normal, path 1 failed
		ByteBuffer b = le(22).putInt(1).putInt(5).putInt(0).put((byte)30).put((byte)0xC0);
		b.put(new byte[] { 1, 2, 0, 0, 0, 0, 0, 0 });
		EXDgetStatus_OUT out = new EXDgetStatus_OUT();
		out.setOutputByteArray(b.array());

		// The object is serialized and read back, so the decoded status is checked on the copy.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(out);
		EXDgetStatus_OUT copy = (EXDgetStatus_OUT)new ObjectInputStream(
				new ByteArrayInputStream(bytes.toByteArray())).readObject();
		EXDStatus st = copy.getStatus()[0];
		assertEquals(5, st.getId());
		assertEquals(EXDExternalStatus.STATUS_WARNING, st.getStatus());
		// A usage of 30 gives a destage progress of 70, that is 100 - 30.
		assertEquals(70, st.getDestageProgress());
		assertEquals(EXDExternalStatus.STATUS_NORMAL, st.getPathStatusList()[0].mStatus);
		assertEquals(EXDExternalStatus.STATUS_BLOCKED, st.getPathStatusList()[1].mStatus);
		assertEquals(EXDExternalStatus.STATUS_NONE, st.getPathStatusList()[2].mStatus);
	}

	@Test
	void poolInfoDecodesUnsignedAndSixtyFourBitFields() {
		POOLIndex id = new POOLIndex();
		id.setSPoolId((short)7);
		byte[] req = new POOLgetPoolVolInfo_IN(new Robj_interface_POOLIndex[] { id }).getInputByteArray();
		// Expects int 0, a count of 1, then pool id 7 widened to an int.
		assertArrayEquals(le(12).putInt(0).putInt(1).putInt(7).array(), req);

		// The header holds an int at 0 and a long of 100 at 4. The count goes at 84, followed by
		// one record of up to 54 bytes, for 142 bytes in all.
		ByteBuffer b = le(4 + 80 + 4 + 54).putInt(0).putLong(100);
		b.position(84);
		b.putInt(1).putShort((short)7).putShort((short)80).putShort((short)70).putShort((short)42);
		// Three bytes after the status byte are skipped; the rest of the 54-byte record stays
		// zero.
		b.put((byte)2).position(b.position() + 3).putInt(0xFFFFFFFF).putLong(1L << 40).putLong(5).putShort((short)4);
		POOLgetAllPoolInfo_OUT out = new POOLgetAllPoolInfo_OUT();
		out.setOutputByteArray(b.array());
		assertEquals(100, out.getDataObject().lQSPoolTotalCapa);
		POOLInfoDetail pool = out.getDataObject().objPoolInfo[0];
		assertEquals(7, pool.sPoolId);
		assertEquals(42, pool.sPoolGrainSize);
		// 0xFFFFFFFF has to be read as unsigned, which gives 4294967295 in a long rather than -1.
		assertEquals(0xFFFFFFFFL, pool.lPoolStatus);
		// 1L << 40 is 1099511627776, past the int range, so the field is decoded from all 8 bytes.
		assertEquals(1L << 40, pool.lPoolCapa);
		assertEquals(4, pool.iPoolVolNum);
	}

	@Test
	void virtualStorageMachineRoundTrip() {
		HUVMvboxIndex box = new HUVMvboxIndex();
		box.setVboxId(3);
		RSGsetRSG rsg = new RSGsetRSG();
		rsg.setVboxIndex(box);
		rsg.setRsgId(7);
		rsg.setNickname("rg7");
		HUVMsetVDKC vdkc = new HUVMsetVDKC();
		vdkc.setVboxIndex(box);
		vdkc.setVProductName("VSM");
		vdkc.setVModel(new byte[] { 1, 2 });
		vdkc.setVSerialNo(0x12345);
		vdkc.setRsgs(Arrays.asList(rsg));
		HUVM_VDKC_Operation_IN in = new HUVM_VDKC_Operation_IN();
		in.setOperation(1);
		in.setVDKC(vdkc);
		ByteBuffer req = ByteBuffer.wrap(in.getInputByteArray()).order(ByteOrder.LITTLE_ENDIAN);
		// The whole encoded request is expected to be 83 bytes long.
		assertEquals(83, req.limit());
		assertEquals(3, req.getShort(4));
		assertEquals('V', req.get(6));
		// "VSM" fills offsets 6 to 8, and the zero at 9 shows the rest of the name field is
		// padded.
		assertEquals(0, req.get(9));
		assertEquals(0x12345, req.getInt(26));
		assertEquals(1, req.getInt(34));
		assertEquals(7, req.getInt(42));
		assertEquals('r', req.get(46));

		// The record puts the vbox id at 4 and the name at 6, the model bytes at 23, the serial at
		// 26, and a 32-bit mask at 30.
		ByteBuffer b = le(4 + 26 + 128).putInt(1).putShort((short)3).put("VSM".getBytes());
		b.position(4 + 19).put((byte)1).put((byte)2).put((byte)0).putInt(0x12345).putInt(0x80000001);
		HUVMgetVDKCs_OUT out = new HUVMgetVDKCs_OUT();
		out.setOutputByteArray(b.array());
		HUVMVirtualDkc dkc = (HUVMVirtualDkc)out.getVDkcs().get(0);
		assertEquals(3, dkc.getVboxIndex().getVboxId());
		assertEquals("VSM", dkc.getVProductName());
		assertEquals(0x12345, dkc.getVSerialNo());
		assertEquals(2, dkc.getrsgList().length);
		assertEquals(0, dkc.getrsgList()[0].rsgId);
		// 0x80000001 has bits 0 and 31 set, which decode to the two RSG ids 0 and 31.
		assertEquals(31, dkc.getrsgList()[1].rsgId);
	}

	@Test
	void fcspRecordsAndSecretLength() throws Exception {
		AuthPortInfoFCSP port = new AuthPortInfoFCSP();
		port.nPortID = 1;
		port.nRejectCount = 4;
		port.strSeceret = "abcdefghijkl";
		SetAuthPortInfoFCSP ports = new SetAuthPortInfoFCSP();
		ports.authPortInfo = new AuthPortInfoFCSP[] { port };
		SetAuthPortInfoFCSP_DataFormat pf = new SetAuthPortInfoFCSP_DataFormat();
		byte[] rec = pf.toByte(ports);
		// One 52-byte record after a 4-byte count, and getByteSize has to report the same length
		// that toByte produces.
		assertEquals(4 + 52, rec.length);
		assertEquals(rec.length, pf.getByteSize(ports));
		ByteBuffer b = ByteBuffer.wrap(rec).order(ByteOrder.LITTLE_ENDIAN);
		assertEquals(1, b.getInt(0));
		assertEquals(1, b.getInt(4));
		assertEquals(4, b.getInt(16));
		// The 12-character secret sits at offsets 20 to 31, and the zero at 32 follows it.
		assertEquals("abcdefghijkl", new String(rec, 20, 12));
		assertEquals(0, rec[32]);

		AuthSwitchFCSP sw = new AuthSwitchFCSP();
		sw.bSwitchUserName = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8 };
		sw.strSwitchSeceret = "abcdefghijkl";
		SetAuthSwitchFCSP sws = new SetAuthSwitchFCSP();
		sws.authSwitch = new AuthSwitchFCSP[] { sw };
		rec = new SetAuthSwitchFCSP_DataFormat().toByte(sws);
		assertEquals(4 + 64, rec.length);
		// The switch record puts 8 at byte 31 and starts the secret at 32.
		assertEquals(8, rec[31]);
		assertEquals('a', rec[32]);

		port.strSeceret = "short";
		sw.strSwitchSeceret = "short";
		// A 5-character secret is rejected by both formats with error data 3002, while the
		// 12-character one above was accepted.
		assertEquals(3002, assertThrows(GetRmiException.class, () -> pf.toByte(ports)).nErrData);
		assertEquals(3002, assertThrows(GetRmiException.class,
				() -> new SetAuthSwitchFCSP_DataFormat().toByte(sws)).nErrData);
	}
}
