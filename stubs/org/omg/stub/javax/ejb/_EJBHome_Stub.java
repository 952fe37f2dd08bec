package org.omg.stub.javax.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.rmi.CORBA.Stub;

/*
 * Stand-in for the EJBHome stub that WebSphere's runtime supplies (not IBM's code): what an
 * EJBHome reference is read as before it is narrowed to the bean's home interface
 * (PortableRemoteObject.narrow), which every call on it needs.
 */
public class _EJBHome_Stub extends Stub implements EJBHome {
    private static final String[] _type_ids = {"RMI:javax.ejb.EJBHome:0000000000000000"};

    public String[] _ids() {
        return _type_ids;
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        throw new RemoteException("narrow to the bean's home interface first");
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        throw new RemoteException("narrow to the bean's home interface first");
    }

    public void remove(Object primaryKey) throws RemoteException {
        throw new RemoteException("narrow to the bean's home interface first");
    }

    public void remove(Handle handle) throws RemoteException {
        throw new RemoteException("narrow to the bean's home interface first");
    }
}
