/*
 * Remote EJB component interface that clients get from MQSessionHome.create(); both calls take a
 * String and return a String.
 */
package com.rc.wsc.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface MQSession
	extends EJBObject
{
	public String putMessage(String messageBody)
		throws RemoteException, javax.jms.JMSException, Exception;

	public String getMessage(String messageID)
		throws RemoteException, javax.jms.JMSException, Exception;
}
