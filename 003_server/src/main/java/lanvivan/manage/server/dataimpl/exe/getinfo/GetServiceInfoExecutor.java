/*
 * Copies the managed DKC list from the base class into a new array on each call, keeping the
 * list's order. An empty list gives a zero-length array.
 */
package lanvivan.manage.server.dataimpl.exe.getinfo;

import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.dataimpl.exe.ServiceExecutorBase;

/**
 * 管理しているDKCの情報を取得するクラスです。
 * 
 */
public class GetServiceInfoExecutor extends ServiceExecutorBase {

    public GetServiceInfoExecutor() {
    }

    /**
     * 管理しているDKCの情報を、登録順の配列で返します。
     * 
     * @return DKC情報の配列
     */
    public ManagedDKCInfo[] getServiceInfo() {
        return getManagedDKCInfoList().toArray(new ManagedDKCInfo[0]);
    }
}
