/*
 * Payload for publishing a post, with a category id, a type, a title, the content, an images
 * string and an id. It is filled through setters or the nested builder. The builder passes all six
 * values through the public setters in build() and returns a new object each time. Nothing is
 * validated or defaulted, so unset ints are 0 and unset Strings are null.
 */
package com.galtavia.ireader.community.server.request;

public class PublishRequest {
    private int category_id ;
    private String content ;
    private int id ;
    private String images ;
    private String title ;
    /**
     * A plain int with no default or range check, so an unset type goes out as 0.
     */
    private int type ;

    public int getCategory_id() {
        return category_id;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Holds no defaults of its own. category_id, id and type start at 0, and content, images and
     * title start at null.
     */
    public static final class PublishRequestBuilder {
        private int category_id;
        private String content;
        private int id;
        private String images;
        private String title;
        private int type;

        public static PublishRequestBuilder aPublishRequest() {
            return new PublishRequestBuilder();
        }

        public PublishRequestBuilder withCategory_id(int category_id) {
            this.category_id = category_id;
            return this;
        }

        public PublishRequestBuilder withContent(String content) {
            this.content = content;
            return this;
        }

        public PublishRequestBuilder withId(int id) {
            this.id = id;
            return this;
        }

        public PublishRequestBuilder withImages(String images) {
            this.images = images;
            return this;
        }

        public PublishRequestBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public PublishRequestBuilder withType(int type) {
            this.type = type;
            return this;
        }

        /**
         * Each call creates a new PublishRequest from the builder's current values. The builder is
         * not reset, so fields set for one request carry over to the next build unless they are
         * changed.
         */
        public PublishRequest build() {
            PublishRequest publishRequest = new PublishRequest();
            publishRequest.setCategory_id(category_id);
            publishRequest.setType(type);
            publishRequest.setTitle(title);
            publishRequest.setContent(content);
            publishRequest.setImages(images);
            publishRequest.setId(id);
            return publishRequest;
        }
    }
}
