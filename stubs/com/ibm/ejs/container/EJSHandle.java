package com.ibm.ejs.container;

import javax.ejb.EJBObject;
import javax.ejb.Handle;

/*
 * Stand-in for WebSphere's handle (not IBM's code): it carries the session object's reference.
 */
public class EJSHandle implements Handle
{
  private final EJBObject object;

  public EJSHandle(EJBObject object) { this.object = object; }

  public EJBObject getEJBObject() { return object; }
}
