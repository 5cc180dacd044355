/*
 * Pairs a comment count string with a list of GoodDetailEntity.CommentEntity items, and the
 * no-argument constructor fixes the adapter type at 25.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;

import java.util.List;

public class DetailEvalEntity extends MixEntity {

    public String comment_num;
    /**
     * Starts null; nothing here creates the list, so it must be set before it is read.
     */
    public List<GoodDetailEntity.CommentEntity> commentEntity;


    public DetailEvalEntity() {
        setAdapterType(25);
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public List<GoodDetailEntity.CommentEntity> getCommentEntity() {
        return commentEntity;
    }

    public void setCommentEntity(List<GoodDetailEntity.CommentEntity> commentEntity) {
        this.commentEntity = commentEntity;
    }
}
