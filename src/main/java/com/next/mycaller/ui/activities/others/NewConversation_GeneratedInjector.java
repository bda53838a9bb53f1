/*
 * Declares one method that takes a NewConversation and fills its injected members.
 */
package com.next.mycaller.ui.activities.others;

public interface NewConversation_GeneratedInjector {
  void injectNewConversation(NewConversation newConversation);
}
