/*
 * Declares eleven private int fields and no methods, so ordinary Java code outside the class can
 * neither read nor set them, and a new instance holds 0 in all eleven.
 */
package com.galtavia.ireader.community.server.request;

public class ReportRequest {
    private int booklist_id ;
    private int chapter_id ;
    private int comment_id ;
    private int comment_type;
    private int novel_id ;
    private int post_id ;
    private int remark ;
    private int thread_id ;
    private int type ;
    private int user_id ;
    private int zhuanlan_id ;
}
