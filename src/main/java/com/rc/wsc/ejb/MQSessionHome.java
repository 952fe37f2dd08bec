/*
 * EJB home interface whose create() gives clients the remote MQSession they then call.
 */
package com.rc.wsc.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MQSessionHome
	extends EJBHome
{
	public MQSession create()
		throws CreateException, RemoteException;
}
