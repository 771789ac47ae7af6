package com.elbelio.lanvivan.rmi.subserver;

import com.elbelio.lanvivan.data.SanData;
import com.elbelio.lanvivan.data.SanDataException;
import com.elbelio.lanvivan.rmi.SanRemote;
import com.elbelio.lanvivan.rmi.SanRequest;
import com.elbelio.lanvivan.rmi.SanResponse;
import com.elbelio.lanvivan.rmi.SanRmiException;
import com.elbelio.lanvivan.util.SanProcess;
import com.elbelio.lanvivan.util.SanProperties;

import java.io.File;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

/**
 * Stand-in for a unit's own RMI sub-server (the "rmiserver" program that comes with the unit's micro-program media).
 * SanSubProcessManager starts it in wk/<dkcId>/rmiserver; it binds a SanRemote named <dkcId>.rmiserver in the
 * private registry and answers SANstopServer by unbinding and exiting. It answers nothing else.
 */
public class SanSubServer extends UnicastRemoteObject implements SanRemote {

	private static final long serialVersionUID = 1L;

	protected final transient Registry registry;
	protected final String name;

	protected SanSubServer(Registry registry, String name) throws RemoteException {
		super();
		this.registry = registry;
		this.name = name;
	}

	public static void main(String[] args) throws Exception {
		SanProperties dkc = new SanProperties(new File(".." + File.separator + "dkc.properties"));
		SanProperties env = new SanProperties(new File(String.join(File.separator,
				"..", "..", "supervisor", "DkcMan", "cnf", "env.properties")));
		String name = SanProcess.createName(Integer.parseInt(dkc.getProperty(SanProcess.KEY_STORAGE_MODEL)),
				Integer.parseInt(dkc.getProperty(SanProcess.KEY_STORAGE_SERIALNUMBER)), "rmiserver");
		System.setProperty("java.rmi.server.hostname", env.getProperty("com.elbelio.lanvivan.registry.host"));
		Registry registry = LocateRegistry.getRegistry(env.getProperty("com.elbelio.lanvivan.registry.host"),
				Integer.parseInt(env.getProperty("com.elbelio.lanvivan.registry.privateport")));
		registry.rebind(name, new SanSubServer(registry, name));
		System.out.println("bound " + name);
	}

	@Override
	public SanData newData(String name) throws RemoteException, SanDataException {
		return new SanData(name);
	}

	@Override
	public SanRequest newRequest(SanData ds, String function) throws RemoteException, SanRmiException {
		return new SanRequest(function);
	}

	@Override
	public SanResponse invoke(SanData ds, SanRequest rq) throws RemoteException, SanRmiException {
		if (!"SANstopServer".equals(rq.key())) {
			throw new SanRmiException(String.format("undefined function : %s", rq.key()));
		}
		SanResponse rs = new SanResponse(rq.key());
		try {
			registry.unbind(name);
			rs.newObj("ErrorInfo").putInt("ErrorCode", 0);
			rs.getObj("ErrorInfo").putIntArray("MessageId", new int[] { 0, 0 });
		} catch (Exception e) {
			throw new SanRmiException("SANstopServer failed", e);
		}
		// Exits a moment later, after the response has gone back.
		new Thread(() -> {
			try { Thread.sleep(300); } catch (InterruptedException e) { }
			System.exit(0);
		}).start();
		return rs;
	}
}
