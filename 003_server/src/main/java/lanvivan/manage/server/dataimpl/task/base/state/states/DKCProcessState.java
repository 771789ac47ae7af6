/*
 * Contract for a process state that handles start and stop requests and returns the next state
 * number, without declaring checked exceptions.
 */
package lanvivan.manage.server.dataimpl.task.base.state.states;

/**
 * DKCプロセス(DkcManHelper が起動するプロセス)の状態。
 */
public interface DKCProcessState
{
	void startProcess();

	void stopProcess();

	/**
	 * @return 更新後の状態
	 */
	int updateState();
}
