/*
 * Starts an account and purchase SDK chosen by SIM operator. setActivity stores the activity and a
 * new instance, and it creates a Handler. Each message to that Handler calls initChannelSdk with
 * the stored operator code and the message's String payload.
 */
package org.cocos2dx.wyd.iap;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.privelix.handler.PPHandler;
import com.privelix.passport.ASynPassport;
import com.privelix.passport.impl.EGame.WYDAccount;
import com.privelix.passport.impl.EGame.WYDPurchase;

import wyd.android.channel.IPassportSdkInit;

public class PassportSdkInit extends IPassportSdkInit {

    public static void setActivity(Activity activity){
        m_activity = activity;
        m_instance = new PassportSdkInit();

        // msg.obj must be a String, or the cast throws. Because the Handler uses the creating
        // thread's looper, setActivity must run on a thread that has one.
        m_handler = new Handler(){
            public void handleMessage(Message msg){
                if(m_instance != null)
                    m_instance.initChannelSdk(m_simOperator, (String)msg.obj);
            }
        };
    }

    @Override
    public void initChannelSdk(int simOperator, String gameData) {
        // Operator code 1 starts the eGame SDK with the game data; any other code goes to
        // initEmptySDK.
        switch(simOperator) {
            case 1:
                initEgameSDK(gameData);
            break;
            default:
                initEmptySDK();
            break;
        }
    }

    private static void initEgameSDK(String gameData) {
        // The account and purchase objects both take the stored activity, so setActivity must have
        // run first. The handler is initialised before ASynPassport receives it.
        PPHandler ppHandler = new PPHandler(new WYDAccount(m_activity), new WYDPurchase(m_activity));
        ppHandler.initSDK(gameData);
        ASynPassport.initSDK(ppHandler);
    }
}
