/*
 * Drives a ProcessStateController for one DKC ID through start, stop, process-ended and error
 * cases. A Java subclass of DkcManHelper is put into DKCProcessStateBase's static helper field by
 * reflection. Setup registers the ID with a BASE process status in DKCListManager, and teardown
 * clears the field and removes the ID. The one test depends on call order, because each step
 * starts from the state the previous step left.
 */
package lanvivan.manage.server;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.data.ServiceProcessStatus;
import lanvivan.manage.server.dataimpl.DKCListManager;
import lanvivan.manage.server.dataimpl.helper.DkcManHelper;
import lanvivan.manage.server.dataimpl.helper.DkcProcessInfo;
import lanvivan.manage.server.dataimpl.task.base.state.ProcessStateController;
import lanvivan.manage.server.dataimpl.task.base.state.states.DKCProcessStateBase;

/** BASE task: the process states driven by what the helper reports (a Java double of the native helper). */
class ProcessStateTest {

	/**
	 * Counts start and stop calls and tracks whether the process is alive. It copies errCode into
	 * every info it returns, so the test can inject errors.
	 */
	static class Helper extends DkcManHelper {
		boolean alive;
		int errCode;
		int starts;
		int stops;

		private DkcProcessInfo info(int status) {
			DkcProcessInfo info = new DkcProcessInfo();
			info.status = status;
			info.errCode = errCode;
			return info;
		}

		@Override
		public DkcProcessInfo startDkcProcess(String root, DkcProcessInfo in, String serial) {
			starts++;
			alive = true;
			// The status packs 8 into both the high byte and the low byte: (8 << 8) | 8 = 2056.
			// The test expects the controller to report running (1) after this.
			return info((8 << 8) | 8);
		}

		@Override
		public DkcProcessInfo stopDkcProcess(DkcProcessInfo in) {
			stops++;
			alive = false;
			return info(10 << 8);
		}

		@Override
		public DkcProcessInfo surveilDkcProcess(DkcProcessInfo in) {
			// A dead process reports status 0, which the test expects to become stopped (0) on the
			// next update.
			return info(alive ? (8 << 8) | 8 : 0);
		}
	}

	private static final String ID = "080000012345";
	private static final Helper HELPER = new Helper();
	private static Field field;

	@BeforeAll
	static void useDouble() throws Exception {
		field = DKCProcessStateBase.class.getDeclaredField("helper");
		field.setAccessible(true);
		// The field is static, so null is passed as the target object.
		field.set(null, HELPER);
		ManagedDKCInfo info = new ManagedDKCInfo();
		info.setProcessStatus("BASE", new ServiceProcessStatus());
		DKCListManager.getInstance().addManagedDKC(ID, info);
	}

	@AfterAll
	static void restore() throws Exception {
		field.set(null, null);
		DKCListManager.getInstance().deleteManagedDKC(ID);
	}

	@Test
	void startStopAndWatch() throws Exception {
		ProcessStateController ctrl = new ProcessStateController(ID);
		ctrl.stopProcess();
		assertEquals(0, HELPER.stops, "stop while stopped does nothing");

		ctrl.startProcess();
		assertEquals(1, ctrl.updateState());
		ctrl.startProcess();
		assertEquals(1, HELPER.starts, "start while running does nothing");

		ctrl.stopProcess();
		ctrl.stopProcess();
		assertEquals(1, HELPER.stops, "stop while stopping does nothing");
		// After stopping, the helper reports 0, so the update lands in stopped (0).
		assertEquals(0, ctrl.updateState());

		ctrl.startProcess();
		HELPER.alive = false;
		assertEquals(0, ctrl.updateState(), "a process that ended is stopped");

		// A started process with error code 3 updates to warning (5) and stays there on the next
		// update. The stored BASE error code then reads "21542005034".
		HELPER.errCode = 3;
		ctrl.startProcess();
		assertEquals(5, ctrl.updateState());
		assertEquals(5, ctrl.updateState());
		assertEquals("21542005034", DKCListManager.getInstance().getManagedDKCInfo(ID).getProcessStatus("BASE").getErrCode());
		HELPER.errCode = 0;
		// With the error code cleared, the next update returns to running (1). Error code 4 then
		// gives warning again with "21542005035".
		assertEquals(1, ctrl.updateState());
		HELPER.errCode = 4;
		assertEquals(5, ctrl.updateState(), "a running process that reports an error");
		assertEquals("21542005035", DKCListManager.getInstance().getManagedDKCInfo(ID).getProcessStatus("BASE").getErrCode());
	}
}
