/*
 * Runs a resend countdown on a TextView or Button. The constructor disables the view and starts
 * the task itself, with a tick of 1000 ms. doInBackground sleeps one tick at a time and publishes
 * the remaining seconds, and onProgressUpdate shows each count on the UI thread. At zero the view
 * is re-enabled and shows the string resource res.
 */
package com.galtavia.util.commom;

import android.os.AsyncTask;
import android.widget.Button;
import android.widget.TextView;

public class MyTimeAsyncTask extends AsyncTask<Integer, Integer, Integer> {

    private TextView textView;
    private int totalTime;
    private int res;
    public MyTimeAsyncTask(TextView textView, int totalTime,int res){
        this.textView = textView;
        this.totalTime = totalTime;
        this.res = res;
        // The view stays disabled until a published value of 0 arrives; cancelling the task ends
        // the loop without re-enabling it.
        textView.setEnabled(false);
        // A minute of ticks runs beside other background work: on the shared serial queue it
        // would hold back every task behind it, such as opening a book.
        executeOnExecutor(THREAD_POOL_EXECUTOR, 1000);


    }

    public void setotalTime(int time){
        // Only changes what is displayed; the background loop keeps counting down from its own
        // copy of totalTime.
        publishProgress(time);
    }

    @Override
    protected Integer doInBackground(Integer... params) {
        // With totalTime 60 there are 60 ticks showing 59 down to 1 with the resend suffix, and
        // the final 0 restores res.
        int time = totalTime;
            while (time>0&&!isCancelled()){
                try {
                    // params[0] is the tick length passed by executeOnExecutor. An interrupted
                    // sleep skips the decrement, so that tick is retried.
                    Thread.sleep(params[0]);
                    time--;
                    publishProgress(time);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if(textView instanceof TextView){
            // res is a string resource id, passed to setText(int).
            if(values[0]==0){
                textView.setEnabled(true);
                textView.setText(res);
            }else{
                textView.setText(values[0]+"s重新发送");
            }

        }else{
            if(values[0]==0){
                textView.setEnabled(true);
                ((Button)textView).setText(res);
            }else{
                ((Button)textView).setText(values[0]+"s重新发送");
            }
        }

        super.onProgressUpdate(values);
    }
}
