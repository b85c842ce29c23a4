package unnamed;

import com.zendator.smsgame.main.ActionCallback;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

//Sends a text SMS, then runs the callback
public final class SmsSender implements Runnable {

  public SmsSender(final String message, final String address, final ActionCallback callback) {
    this.text = message;
    this.address = address;
    this.callback = callback;
    GameScreen.resetKeys();
  }

  public final void run() {
    String url = "sms://" + this.address;
    MessageConnection connection = null;
    try {
      connection = (MessageConnection)Connector.open(url);
      TextMessage message = (TextMessage)connection.newMessage(MessageConnection.TEXT_MESSAGE);
      message.setAddress(url);
      message.setPayloadText(text);
      connection.send(message);
      if (callback != null) {
        // The callback runs on the sending thread before the connection is closed.
        callback.perform();
      }
    }
    catch (Throwable th) {
      // We may get an exception in case of error sending the SMS
      th.printStackTrace();
      GameScreen.showMessage("Chú ý", "Không thể gửi tin SMS", "Đồng ý", new RestartAction(this), 1);
    }
    if (connection != null) {
      try {
        connection.close();
        return;
      } catch (IOException iex) {
          iex.printStackTrace();
      }
    }
    return;
  }

  private ActionCallback callback;
  private String text;
  private String address;
}
