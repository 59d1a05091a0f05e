// Stand-in for businessChat.type.MessageType (the business chat's AppSync schema, as its GraphQL
// code generator makes it): the kinds of a chat message.
package businessChat.type;

public enum MessageType {
    DEFAULT,
    BUSINESS_CARD
}
