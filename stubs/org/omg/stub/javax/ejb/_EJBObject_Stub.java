package org.omg.stub.javax.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;

/*
 * Stand-in for the EJBObject stub that WebSphere's runtime supplies (not IBM's code): what an
 * EJBObject reference is read as before it is narrowed to the bean's own interface. Only
 * getEJBHome goes to the server; narrow the reference for the other calls.
 */
public class _EJBObject_Stub extends Stub implements EJBObject {
    private static final String[] _type_ids = {"RMI:javax.ejb.EJBObject:0000000000000000"};

    public String[] _ids() {
        return _type_ids;
    }

    public EJBHome getEJBHome() throws RemoteException {
        InputStream in = null;
        try {
            in = this._invoke(this._request("_get_EJBHome", true));
            return (EJBHome) in.read_Object(EJBHome.class);
        } catch (ApplicationException e) {
            throw new UnexpectedException(e.getId());
        } catch (RemarshalException e) {
            return getEJBHome();
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            this._releaseReply(in);
        }
    }

    public Handle getHandle() throws RemoteException {
        throw new RemoteException("narrow to the bean's remote interface first");
    }

    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("narrow to the bean's remote interface first");
    }

    public boolean isIdentical(EJBObject obj) throws RemoteException {
        throw new RemoteException("narrow to the bean's remote interface first");
    }

    public void remove() throws RemoteException {
        throw new RemoteException("narrow to the bean's remote interface first");
    }
}
