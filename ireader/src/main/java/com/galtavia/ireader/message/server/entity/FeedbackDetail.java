/*
 * Plain mutable holder for one feedback item with its full text (remark) and the support reply
 * (answer), beside the same id, status and time fields as Feedback. Unlike Feedback, it is not
 * Parcelable and has no is_read or is_answer. Fields start at 0 or null and change only through
 * their setters.
 */
package com.galtavia.ireader.message.server.entity;

public class FeedbackDetail {
    private int id; //反馈ID
    private int status; //状态
    private int answer_time; //回复时间
    private String status_name; //状态描述
    private int create_time; //提交时间
    private String remark; //反馈详情
    /**
     * answer and answer_time are set separately; until both are set, a null answer with
     * answer_time 0 is just the default state.
     */
    private String answer; //客服回复

    public String getAnswer() {
        return answer;
    }

    public int getAnswer_time() {
        return answer_time;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswer_time(int answer_time) {
        this.answer_time = answer_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
}
